// Stand-in for the Google Mobile Ads SDK MediationBannerListener: only the members this app calls.
package mediation;

public interface BannerListener {
}
