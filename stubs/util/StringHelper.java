// Stand-in for a library internal string helper left in CellInfoHolder's unreachable dispatch paths: only the members this code calls.
package util;

public final class StringHelper {
    public static String concatStringObject(Object value) {
        return null;
    }
}
