/*
 * ActionBar.LayoutParams subclass adding six public fields; each constructor only passes its
 * argument to the superclass, leaving them false or 0.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;

public final class ToolbarLayoutParams extends ActionBar.LayoutParams {

    public boolean visible;
    public boolean autoHide;
    public boolean expanded;
    public boolean collapsible;
    public int contentInset;
    /**
     * Hides the gravity field inherited from ActionBar.LayoutParams, which the superclass
     * constructors fill.
     */
    public int gravity;

    public ToolbarLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ToolbarLayoutParams(int size) {
        super(size);
    }

    public ToolbarLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }

}
