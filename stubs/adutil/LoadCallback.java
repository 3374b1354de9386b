// Stand-in for a Google Mobile Ads SDK load callback: only the members this app calls.
package adutil;

public interface LoadCallback {
    void complete(Object result);
}
