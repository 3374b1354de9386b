// Stand-in for the Google Mobile Ads SDK internal p20: only the members this app calls.
package com.google.android.gms.internal.ads;

public interface p20 {
    e2.x1_2 a_7();

    void b(Object o);
}
