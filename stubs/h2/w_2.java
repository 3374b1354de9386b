// Stand-in for a Google Mobile Ads SDK attribution report task: only the members this app calls.
package h2;

import android.content.Context;

public final class w_2 {
    public w_2(Context context, String a, String b) {
    }

    public void b() {
    }
}
