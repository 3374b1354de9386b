// Stand-in for the Google Mobile Ads SDK internal lv: only the members this app calls.
package com.google.android.gms.internal.ads;

public interface lv {
}
