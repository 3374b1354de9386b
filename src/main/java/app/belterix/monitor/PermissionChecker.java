/*
 * Keeps one reference to the refused permissions; the array is stored as passed, not copied.
 */
package app.belterix.monitor;

/**
 * The permissions the user refused, kept by the permission dialog (ScreenBinder) that explains
 * them.
 */
public final class PermissionChecker {
    public final String[] refused;

    public PermissionChecker(String[] refused) {
        this.refused = refused;
    }
}
