// Stand-in for the Google Mobile Ads SDK internal il1: only the members this app calls.
package com.google.android.gms.internal.ads;

import java.util.List;

public final class il1 {
    public static int c;

    public il1(List a, List b) {
    }
}
