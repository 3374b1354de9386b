// Stand-in for the Google Mobile Ads SDK internal hl1: only the members this app calls.
package com.google.android.gms.internal.ads;

public interface hl1 {
    Object c();
}
