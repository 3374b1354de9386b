// Stand-in for the Google Mobile Ads SDK flag store: only the members this app calls.
package app.ads;

public final class AdsConfig {
    public static final AdsConfig instance = new AdsConfig();

    public final Flags flags = new Flags();

    public static final class Flags {
        public Object get(Object key) {
            return null;
        }
    }
}
