// Stand-in for the Google Mobile Ads SDK internal ea: only the members this app calls.
package com.google.android.gms.internal.ads;

public final class ea {
    public boolean f0() {
        return false;
    }

    public boolean g0() {
        return false;
    }

    public String t0() {
        return null;
    }

    public Info r0() {
        return null;
    }

    public static final class Info {
        public boolean y() {
            return false;
        }

        public int v() {
            return 0;
        }
    }
}
