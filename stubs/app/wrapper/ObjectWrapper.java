// Stand-in for the Google Play services IObjectWrapper: only the members this app calls.
package app.wrapper;

public interface ObjectWrapper {
}
