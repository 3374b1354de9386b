// Stand-in for a Google Mobile Ads SDK ListenableFuture: only the members this app calls.
package v3;

public interface a {
}
