// Stand-in for the Google Mobile Ads SDK internal j51: only the members this app calls.
package com.google.android.gms.internal.ads;

public interface j51 {
    void C(Throwable e);
}
