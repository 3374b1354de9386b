/*
 * Horizontal scroll view that stops intercepting a rightward drag once it is scrolled fully left,
 * so the touch keeps going to its child views.
 */
package com.torvirix.belterix;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

public class MyHorizontalScrollView extends HorizontalScrollView {
    public float touchStartX;

    public MyHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            touchStartX = event.getX();
        }
        if (action == MotionEvent.ACTION_MOVE) {
            // Example: a press at x 100 that moves to x 130 gives diffX 30, and at scrollX 0 the
            // move is not intercepted.
            final float diffX = event.getX() - touchStartX;
            if (diffX > 0 && getScrollX() == 0) {
                return false;
            }
        }
        return super.onInterceptTouchEvent(event);
    }
}
