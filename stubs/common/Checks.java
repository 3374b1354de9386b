// Stand-in for a Google Play services internal (Preconditions), used by CellInfoHolder kind 29: only the members this code calls.
package common;

public final class Checks {
    public static Object checkNotNull(Object reference) {
        // Returns null unchanged; Preconditions.checkNotNull throws NullPointerException instead.
        return reference;
    }
}
