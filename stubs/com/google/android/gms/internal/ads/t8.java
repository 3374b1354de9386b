// Stand-in for the Google Mobile Ads SDK internal t8: only the members this app calls.
package com.google.android.gms.internal.ads;

public final class t8 {
}
