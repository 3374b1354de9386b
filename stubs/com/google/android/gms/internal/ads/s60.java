// Stand-in for the Google Mobile Ads SDK internal s60: only the members this app calls.
package com.google.android.gms.internal.ads;

public interface s60 {
    Object a_6();
}
