// Stand-in for the Google Mobile Ads SDK internal pr0: only the members this app calls.
package com.google.android.gms.internal.ads;

public interface pr0 {
    void D2(int value);
}
