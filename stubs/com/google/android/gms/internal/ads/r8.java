// Stand-in for the Google Mobile Ads SDK internal r8: only the members this app calls.
package com.google.android.gms.internal.ads;

public interface r8 {
    void i(t8 error);
}
