// Stand-in for an androidx.core internal (ResourcesCompat's TypedValue lock): only the members this code reads.
package w;

public final class i_2 {
    public static Object a;
}
