// Stand-in for a Google Mobile Ads SDK indexed function: only the members this app calls.
package app.common;

public final class IndexedFunction {
    public IndexedFunction(int index) {
    }
}
