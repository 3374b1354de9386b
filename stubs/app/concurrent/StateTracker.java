// Stand-in for a Google Mobile Ads SDK state tracker: only the members this app calls.
package app.concurrent;

public interface StateTracker {
}
