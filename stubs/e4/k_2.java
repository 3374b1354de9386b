// Stand-in for a Kotlin stdlib internal (Function1): only the members JobCompletionHandler implements.
package e4;

public interface k_2 {
    Object e(Object obj);
}
