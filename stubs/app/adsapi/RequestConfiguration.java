// Stand-in for the Google Mobile Ads SDK RequestConfiguration: only the members this app calls.
package app.adsapi;

public final class RequestConfiguration {
    // -1 is "unspecified" for both tags.
    public int primaryTag = -1;
    public int secondaryTag = -1;
}
