// Stand-in for the Google Mobile Ads SDK client flag store: only the members this app calls.
package app.adsclient;

public final class ClientConfig {
    public static final ClientConfig instance = new ClientConfig();

    public final Flags flags = new Flags();

    public static final class Flags {
        // Every flag is off.
        public Object a(Object key) {
            return Boolean.FALSE;
        }
    }
}
