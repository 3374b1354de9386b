// Stand-in for the Google Play services IObjectWrapper: only the members this app calls.
package b3;

import app.wrapper.WrappedObject;

public interface a extends WrappedObject {
}
