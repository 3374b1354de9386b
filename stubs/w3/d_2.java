// Stand-in for a Kotlin stdlib internal (Unit): only the members this code reads.
package w3;

public final class d_2 {
    public static final d_2 a = new d_2();
}
