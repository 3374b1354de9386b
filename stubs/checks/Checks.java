// Stand-in for the Google Play services Preconditions: only the members this app calls.
package checks;

public final class Checks {
    /**
     * Null passes here, while Preconditions.checkNotNull throws NullPointerException with the
     * message.
     */
    public static void notNull(Object o, String message) {
    }
}
