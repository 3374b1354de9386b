// Stand-in for the Google Mobile Ads SDK internal qu: only the members this app calls.
package com.google.android.gms.internal.ads;

public interface qu {
    boolean d(String url);
}
