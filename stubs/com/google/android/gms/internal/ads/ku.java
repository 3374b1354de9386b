// Stand-in for the Google Mobile Ads SDK internal ku: only the members this app calls.
package com.google.android.gms.internal.ads;

public final class ku {
}
