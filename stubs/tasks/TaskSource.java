// Stand-in for a Google Play services tasks internal (TaskCompletionSource): only the members this code calls.
package tasks;

public final class TaskSource {
    public boolean trySetError(Exception error) {
        // Always false, while TaskCompletionSource reports true on success.
        return false;
    }
}
