// Stand-in for an androidx.core internal (FontsContractCompat's font request callback): used only as a type.
package core;

public final class FontCallback {
}
