// Stand-in for an appcompat internal (SubMenuBuilder): only the members this code reads.
package k;

public final class u_2 extends k_2 {
    public Item x;

    // The submenu's own menu item; only its action-button flag is read.
    public static final class Item {
        public boolean d() {
            return false;
        }
    }
}
