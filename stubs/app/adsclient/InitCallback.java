// Stand-in for the Google Mobile Ads SDK initialization callback: only the members this app calls.
package app.adsclient;

public final class InitCallback {
    public InitCallback(AdsSettingsManager manager) {
    }
}
