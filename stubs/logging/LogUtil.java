// Stand-in for the Google Mobile Ads SDK logger: only the members this app calls.
package logging;

public final class LogUtil {
    public static void debug(String message) {
    }
}
