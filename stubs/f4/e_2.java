// Stand-in for a Kotlin stdlib internal (Lambda): only the members JobCompletionHandler uses.
package f4;

public abstract class e_2 {
    public e_2(int arity) {
    }
}
