// Stand-in for a Google Mobile Ads SDK utility: only the members this app calls.
package adutil;

public final class UtilHelper {
}
