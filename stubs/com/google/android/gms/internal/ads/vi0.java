// Stand-in for the Google Mobile Ads SDK internal vi0: only the members this app calls.
package com.google.android.gms.internal.ads;

public final class vi0 {
    public Object g;
    public Object h;
    public Object j;
    public int b;
    public long c;
    public long e;

    public long b() {
        return 0;
    }
}
