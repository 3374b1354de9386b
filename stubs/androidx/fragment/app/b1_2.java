// Stand-in for an androidx.fragment internal (SpecialEffectsController operation): used only as a type.
package androidx.fragment.app;

public final class b1_2 {
}
