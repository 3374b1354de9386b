// Stand-in for an androidx.core internal (CancellationSignal.OnCancelListener, under its shrunk name): only the members ScreenBinder implements.
package b0;

public interface a {
    void c();
}
