// Stand-in for a Room internal (SQLiteCopyOpenHelper, package-private in Room): only the members this code calls.
package y0;

import android.content.Context;

import java.io.File;

public final class t_2 implements b1.d_2 {
    public t_2(Context context, String assetPath, File file, int version, b1.d_2 delegate) {
    }
}
