// Stand-in for the Google Mobile Ads SDK internal kv: only the members this app calls.
package com.google.android.gms.internal.ads;

public final class kv {
    public lv y;
}
