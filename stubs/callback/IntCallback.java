// Stand-in for a library callback taking one int (TaskRunnable type 2): only the members this code calls.
package callback;

public interface IntCallback {
    void accept(int value);
}
