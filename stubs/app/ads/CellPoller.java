// Stand-in for a Google Mobile Ads SDK signal poller: only the members this app calls.
package app.ads;

import android.content.Context;

public final class CellPoller {
    public Request request;
    public Context context;
    public boolean enabled;
    public Errors errors;

    public static final class Request {
        public String adUnit;
    }

    public static final class Errors {
        public void report(int code, long duration, Throwable e) {
        }
    }
}
