// Stand-in for the Google Mobile Ads SDK internal cg: only the members this app calls.
package com.google.android.gms.internal.ads;

public final class cg {
}
