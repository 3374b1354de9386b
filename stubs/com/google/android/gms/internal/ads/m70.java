// Stand-in for the Google Mobile Ads SDK internal m70: only the members this app calls.
package com.google.android.gms.internal.ads;

public interface m70 {
    void m_4(Object o);
}
