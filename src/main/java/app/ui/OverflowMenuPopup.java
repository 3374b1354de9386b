/*
 * Builds a popup for a menu presenter in one of two modes fixed by the constructor. Mode 0 shows a
 * submenu, and mode 1 shows a menu anchored to its button with END gravity. Both constructors
 * store the presenter's F in i and also hand it to j.l() when j exists. c() clears the presenter's
 * matching reference, C for mode 0 or B for mode 1, before running the base c().
 */
package app.ui;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.view.menu.MenuPresenter;

import com.torvirix.belterix.R;

import app.ui.j_2;
import app.ui.k_2;

public final class OverflowMenuPopup  extends k.o_2 {

    public final k_2 owner;

    public final int mode;
    public OverflowMenuPopup(k_2 presenter, Context context, k.u_2 subMenu, View anchorView) {
        super(R.attr.actionOverflowMenuStyle, 0, context, anchorView, subMenu, false);
        mode = 0;
        owner = presenter;



        // The anchor is replaced only when subMenu.x.d() is false; q is used when set, otherwise
        // p.
        if (!subMenu.x.d()) {
            View view;
            if (presenter.q == null) {
                view = presenter.p;
            }
            else {
                view = presenter.q;
            }
            f = view;
        }
        MenuPresenter.Callback callback = (MenuPresenter.Callback) (i = presenter.F);
        k.q_2 popup = j;
        if (popup != null) {
            popup.l(callback);
        }
    }

    public OverflowMenuPopup(k_2 presenter, Context context, k.k_2 menu, j_2 anchorButton)
    {
        super(R.attr.actionOverflowMenuStyle, 0, context, anchorButton, menu, true);

        mode = 1;
        owner = presenter;
        g = Gravity.END;
        MenuPresenter.Callback callback = (MenuPresenter.Callback) (i = presenter.F);
        k.q_2 popup = j;
        if (popup != null) {
            popup.l(callback);
        }
    }

    @Override
    public final void c() {
        switch(mode) {
            case 0:
                owner.C = null;
                super.c();
                break;
            default:
                // Mode 1 also calls c(true) on the presenter's l menu when it is present.
                k.k_2 menu = owner.l;
                if (menu != null)
                    menu.c(true);
                owner.B = null;
                super.c();
        }

    }
}
