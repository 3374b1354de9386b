// Stand-in for the Google Mobile Ads SDK runtime singleton: only the members this app calls.
package d2;

public final class m_2 {
    public static final m_2 A = new m_2();

    public Reporter g;

    public static final class Reporter {
        public void g(String tag, Throwable e) {
        }
    }
}
