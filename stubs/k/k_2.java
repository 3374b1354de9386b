// Stand-in for an appcompat internal (MenuBuilder, under shrunk member names): only the members this code calls.
package k;

public class k_2 {
    public void c(boolean closeAllMenus) {
    }
}
