// Stand-in for a Google Mobile Ads SDK extra-info binder: only the members this app calls.
package adinfo;

import android.os.RemoteException;

public interface AdInfoSource {
    String getInfo() throws RemoteException;
}
