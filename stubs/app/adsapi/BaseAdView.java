// Stand-in for the Google Mobile Ads SDK BaseAdView: only the members this app calls.
package app.adsapi;

public class BaseAdView {
    /**
     * Does nothing here, unlike the library's BaseAdView, which releases the ad it holds.
     */
    public void destroy() {
    }
}
