/*
 * Holds a mode and two integer settings derived from a ConfigSource. fromSettings checks the force
 * flags in priority order: three, then two, then zero. Each forced mode carries zeros, and only
 * when no flag is set does it build mode 1 with the source's values.
 */
package app.ads;

import app.adsclient.ConfigSource;

public final class RequestConfig {
    public int mode;
    public int primary;
    public int secondary;

    public RequestConfig() {
        mode = 0;
        primary = 0;
        secondary = 0;
    }

    public final boolean isModeThree() {
        return mode == 3;
    }
    public static RequestConfig fromSettings(ConfigSource settings) {
        if (settings.forceModeThree) {
            return new RequestConfig(3, 0, 0, 4);
        }
        if (settings.forceModeTwo) {
            return new RequestConfig(2, 0, 0, 4);
        }
        if (settings.forceModeZero) {
            return new RequestConfig(0, 0, 0, 4);
        }
        // The secondary value is passed first and layout 4 swaps it back, so primary ends up
        // holding primaryValue and secondary holds secondaryValue.
        return new RequestConfig(1, settings.secondaryValue, settings.primaryValue, 4);
    }

    // With layout 4 the second argument becomes secondary and the third becomes primary.
    public RequestConfig(int mode, int first, int second, int layout) {
        if (layout != 4) {
            this.mode = mode;
            this.primary = first;
            this.secondary = second;
            return;
        }
        this.mode = mode;
        this.secondary = first;
        this.primary = second;
    }
    /**
     * Leaves mode, primary and secondary at 0.
     */
    public RequestConfig(int unused) {
    }
}
