// Stand-in for the Google Mobile Ads SDK internal cv: only the members this app calls.
package com.google.android.gms.internal.ads;

public final class cv {
    public static bv a;
}
