/*
 * Records one throwable as suppressed by another, using Throwable.addSuppressed unless the stored
 * SDK level is known and below 19, in which case the superclass handles it.
 */
package app.exception;

import app.platform.PlatformSupport;

import com.google.android.gms.internal.ads.ir1;

public class SuppressingThrowable extends PlatformSupport {
    @Override
    public final void reportSuppressed(Throwable cause, Throwable exception) {
        ir1.e(cause, "cause");
        ir1.e(exception, "exception");
        Integer sdkLevel = SdkLevel.value;
        // A null level also takes the addSuppressed path.
        if (sdkLevel != null && sdkLevel < 19) {
            super.reportSuppressed(cause, exception);
        }
        else {
            cause.addSuppressed(exception);
        }
    }
}
