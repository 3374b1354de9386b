// Stand-in for a Google Mobile Ads SDK overlay exception: only the members this app calls.
package overlay;

public final class OverlayException extends Exception {
    public OverlayException(String message) {
        super(message);
    }
}
