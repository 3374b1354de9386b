// Stand-in for an androidx.core internal (WindowInsetsCompat.BuilderImpl29): only the members this code calls.
package viewcompat;

public final class InsetsBuilderApi29 extends InsetsBuilder {
    public InsetsBuilderApi29(WindowInsetsWrapper insets) {
    }
}
