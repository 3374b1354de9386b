// Stand-in for a Google Mobile Ads SDK text hasher (not a lifecycle class): only the members this app calls.
package androidx.lifecycle;

public final class i_2 {
    public byte[] e(String text) {
        return null;
    }
}
