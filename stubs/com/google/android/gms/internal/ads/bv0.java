// Stand-in for the Google Mobile Ads SDK internal bv0: only the members this app calls.
package com.google.android.gms.internal.ads;

public interface bv0 {
    Object m_5(Object o);
}
