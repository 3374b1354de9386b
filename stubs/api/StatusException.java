// Stand-in for the Google Play services ApiException: only the members this app calls.
package api;

import com.google.android.gms.common.api.Status;

public final class StatusException extends Exception {
    /**
     * The status is ignored here. ApiException keeps it for getStatus and its message.
     */
    public StatusException(Status status) {
    }
}
