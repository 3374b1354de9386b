// Stand-in for the Google Mobile Ads SDK internal yt0: only the members this app calls.
package com.google.android.gms.internal.ads;

import android.content.Context;
import java.util.LinkedHashMap;

public final class yt0 {
    public static LinkedHashMap V(int size) {
        return null;
    }

    public static String[] i0(String line, boolean b) {
        return null;
    }

    public static ea j(Context context, String packageName, String version) {
        return null;
    }
}
