// Stand-in for the Google Mobile Ads SDK AdError parcel: only the members this app calls.
package errors;

public final class ErrorInfo {
    public ErrorInfo(int code, String message, String domain, ErrorInfo cause, Object extra) {
    }
}
