/*
 * List view whose measured width comes from its LogCursorAdapter's maxWidth, while its height
 * comes from normal measuring.
 */
package com.torvirix.belterix;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

import app.belterix.monitor.LogCursorAdapter;

public class MyListView extends ListView {
    public MyListView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The adapter must be a LogCursorAdapter; any other adapter throws ClassCastException, and
        // a null adapter throws NullPointerException.
        setMeasuredDimension(((LogCursorAdapter) getAdapter()).maxWidth, getMeasuredHeight());
    }
}
