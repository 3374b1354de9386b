// Stand-in for a WorkManager internal (SettableFuture): only the members this code calls.
package future;

public final class ResultFuture {
    /**
     * Stores nothing, while SettableFuture completes its future.
     */
    public void set(Object value) {
    }

    public void setException(Throwable error) {
    }
}
