// Stand-in for the Google Mobile Ads SDK internal ip0: only the members this app calls.
package com.google.android.gms.internal.ads;

public final class ip0 {
    public ip0(Object source, long timeout, Object scheduler) {
    }
}
