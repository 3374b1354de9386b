// Stand-in for the Google Mobile Ads SDK internal jq0: only the members this app calls.
package com.google.android.gms.internal.ads;

public final class jq0 {
    public int j;
    public Object l;

    public Object a() {
        return null;
    }

    public String p() {
        return null;
    }
}
