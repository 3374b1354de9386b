// Stand-in for a Google Mobile Ads SDK closable state: only the members this app calls.
package app.concurrent;

public interface StateSource {
    boolean isClosed();
}
