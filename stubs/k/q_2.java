// Stand-in for an appcompat internal (MenuPopup): only the members this code calls.
package k;

import androidx.appcompat.view.menu.MenuPresenter;

public final class q_2 {
    public void l(MenuPresenter.Callback callback) {
    }
}
