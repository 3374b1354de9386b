// Stand-in for the Google Mobile Ads SDK internal au0: only the members this app calls.
package com.google.android.gms.internal.ads;

import android.database.sqlite.SQLiteDatabase;

public final class au0 {
    public static Object d;

    public static void C(Object o) {
    }

    public static void g0(SQLiteDatabase database, boolean a, boolean b) {
    }

    public static void V(SQLiteDatabase database, long id, byte[] bytes) {
    }
}
