// Stand-in for an appcompat internal (AppCompatResources' color-state cache lock): only the members this code reads.
package h;

public final class a {
    public static Object a;
}
