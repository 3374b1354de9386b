// Stand-in for a Google Mobile Ads SDK service handle: only the members this app calls.
package services;

public final class ServiceHandle {
}
