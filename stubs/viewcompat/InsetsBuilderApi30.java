// Stand-in for an androidx.core internal (WindowInsetsCompat.BuilderImpl30): only the members this code calls.
package viewcompat;

public final class InsetsBuilderApi30 extends InsetsBuilder {
    public InsetsBuilderApi30(WindowInsetsWrapper insets) {
    }
}
