// Stand-in for the Google Mobile Ads SDK internal kq0: only the members this app calls.
package com.google.android.gms.internal.ads;

public interface kq0 {
    void m_4(Object o);
}
