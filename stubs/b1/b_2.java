// Stand-in for an androidx.sqlite internal (SupportSQLiteOpenHelper.Configuration): only the members this code reads.
package b1;

import android.content.Context;

public final class b_2 {
    public Context a;
    public Callback c;

    // The open-helper callback; only its version is read.
    public static final class Callback {
        public int c;
    }
}
