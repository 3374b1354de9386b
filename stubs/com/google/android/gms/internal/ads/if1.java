// Stand-in for the Google Mobile Ads SDK internal if1: only the members this app calls.
package com.google.android.gms.internal.ads;

import java.util.Comparator;

public final class if1 implements Comparator {
    public if1(int i) {
    }

    @Override
    public int compare(Object a, Object b) {
        return 0;
    }
}
