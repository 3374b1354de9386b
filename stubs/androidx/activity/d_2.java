// Stand-in for an androidx.activity internal (the activity's result registry): used only as a type.
package androidx.activity;

public final class d_2 {
}
