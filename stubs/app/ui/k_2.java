// Stand-in for an appcompat internal (ActionMenuPresenter): only the members OverflowMenuPopup uses.
package app.ui;

import android.view.View;

import androidx.appcompat.view.menu.MenuPresenter;

public final class k_2 {
    public j_2 q;
    public View p;
    public MenuPresenter.Callback F;
    public OverflowMenuPopup C;
    public OverflowMenuPopup B;
    public k.k_2 l;
}
