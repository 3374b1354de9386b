// Stand-in for the Google Mobile Ads SDK AdView: only the members this app calls.
package com.google.android.gms.ads;

import app.adsapi.BaseAdView;

public final class AdView extends BaseAdView {
}
