// Stand-in for a Google Play services tasks internal (OnCompleteListener): only the members this code implements.
package tasks;

public interface CompletionListener {
    void onComplete(PendingTask task);
}
