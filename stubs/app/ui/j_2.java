// Stand-in for an appcompat internal (ActionMenuPresenter.OverflowMenuButton): used only as a view type.
package app.ui;

import android.content.Context;
import android.view.View;

public final class j_2 extends View {
    public j_2(Context context) {
        super(context);
    }
}
