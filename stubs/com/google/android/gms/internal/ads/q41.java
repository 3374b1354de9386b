// Stand-in for the Google Mobile Ads SDK internal q41: only the members this app calls.
package com.google.android.gms.internal.ads;

public interface q41 {
    Object b(Object o);
}
