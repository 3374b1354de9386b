// Stand-in for an appcompat internal (MenuPopupHelper): only the members OverflowMenuPopup uses.
package k;

import android.content.Context;
import android.view.View;

import androidx.appcompat.view.menu.MenuPresenter;

public class o_2 {
    public View f;
    public int g;
    public MenuPresenter.Callback i;
    public q_2 j;

    public o_2(int popupStyleAttr, int popupStyleRes, Context context, View anchorView, k_2 menu, boolean overflowOnly) {
    }

    public void c() {
    }
}
