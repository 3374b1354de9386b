// Stand-in for the Google Mobile Ads SDK internal bv: only the members this app calls.
package com.google.android.gms.internal.ads;

public final class bv implements o51 {
}
