// Stand-in for the Google Mobile Ads SDK internal ds: only the members this app calls.
package com.google.android.gms.internal.ads;

public interface ds {
}
