// Stand-in for the Google Mobile Ads SDK AbstractAdViewAdapter: only the members this app calls.
package com.google.ads.mediation;

public final class AbstractAdViewAdapter {
}
