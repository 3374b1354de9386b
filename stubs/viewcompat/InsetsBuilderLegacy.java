// Stand-in for an androidx.core internal (WindowInsetsCompat.BuilderImpl20): only the members this code calls.
package viewcompat;

public final class InsetsBuilderLegacy extends InsetsBuilder {
    public InsetsBuilderLegacy(WindowInsetsWrapper insets) {
    }
}
