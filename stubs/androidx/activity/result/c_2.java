// Stand-in for an androidx.activity internal (the registered result contract): used only as a type.
package androidx.activity.result;

public final class c_2 {
}
