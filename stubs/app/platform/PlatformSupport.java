// Stand-in for a Kotlin stdlib internal (PlatformImplementations): only the members SuppressingThrowable overrides.
package app.platform;

public class PlatformSupport {
    public void reportSuppressed(Throwable cause, Throwable exception) {
    }
}
