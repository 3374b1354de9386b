// Stand-in for the Google Mobile Ads SDK internal iv0: only the members this app calls.
package com.google.android.gms.internal.ads;

public enum iv0 {
    GMS_SIGNALS, BUILD_URL, HTTP, PRE_PROCESS
}
