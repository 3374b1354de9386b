// Stand-in for the Google Mobile Ads SDK internal us: only the members this app calls.
package com.google.android.gms.internal.ads;

public interface us {
    void I(int value);
}
