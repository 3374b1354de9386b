// Stand-in for the Google Mobile Ads SDK internal hi: only the members this app calls.
package com.google.android.gms.internal.ads;

public final class hi {
    public static final hi a = new hi();
    public static final hi b = new hi();

    // Both background-initialization flags are off, so MobileAds initializes on the calling thread.
    public Object k() {
        return Boolean.FALSE;
    }
}
