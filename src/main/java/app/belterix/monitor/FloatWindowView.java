/*
 * Inflates the overlay's content from R.layout.float_window and handles its input for the owning
 * OverlayWindow. The close button hides the window and may stop traffic statistics. A one-finger
 * drag moves the window by adding the pointer's movement to the owner's layout params x and y and
 * then calling updateViewLayout. lastX/lastY hold the previous raw pointer position, and
 * downX/downY hold where the touch began.
 */
package app.belterix.monitor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvirix.belterix.MyService;
import com.torvirix.belterix.R;

public final class FloatWindowView implements View.OnClickListener, View.OnTouchListener {

    public final OverlayWindow owner;
    public final View view;
    public final TextView dbmText;
    public final TextView rxTxText;

    public int lastX, lastY;
    public int downX, downY;
    /**
     * True while the current gesture is moving the window; onTouch returns it, so drag events are
     * consumed and plain taps are not.
     */
    public boolean moved;

    public FloatWindowView(OverlayWindow owner) {
        this.owner = owner;

        LayoutInflater inflater = LayoutInflater.from((Context) owner.context);
        view = inflater.inflate(R.layout.float_window, null);

        ImageView closeBtn = view.findViewById(R.id.btnClose);
        closeBtn.setOnClickListener(this);

        view.setOnTouchListener(this);

        dbmText = view.findViewById(R.id.tvDbm);
        rxTxText = view.findViewById(R.id.tvRxTx);
    }

    @Override
    public void onClick(View v) {
        // hideWindow does nothing when the view is not attached, so a repeated tap has no further
        // effect there.
        owner.hideWindow();

        // Stop traffic statistics unless they are still needed elsewhere
        MyService service = (MyService) owner.context;
        // Traffic stats are stopped only when the traffic setting is off and the Monitor page is not
        // both enabled and running.
        if (!service.settings.trafficEnabled
                && (!service.monitorFragment.visible || !service.monitorFragment.foreground)) {
            service.trafficStats.stop();
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Computed from the values left by the previous event, so the threshold below tests how
        // far the pointer had gone before this move.
        int deltaX = lastX - downX;
        int deltaY = lastY - downY;

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = (int) event.getRawX();
                lastY = (int) event.getRawY();
                downX = lastX;
                downY = lastY;
                break;

            case MotionEvent.ACTION_MOVE:
                int moveX = (int) event.getRawX() - lastX;
                int moveY = (int) event.getRawY() - lastY;

                lastX = (int) event.getRawX();
                lastY = (int) event.getRawY();

                // Example: the touch goes down at x 100, then moves to 103, 108 and 112. At 103
                // and 108 the stored distances are 0 and 3, so the window stays put; at 112 the
                // distance is 8, so the window moves by 4. Skipped movement is never applied,
                // because lastX was already updated.
                if (Math.abs(deltaX) < 5 && Math.abs(deltaY) < 5) {
                    moved = false;
                    break;
                }
                if (event.getPointerCount() == 1) {
                    WindowManager.LayoutParams params = (WindowManager.LayoutParams) owner.layoutParams;
                    params.x += moveX;
                    params.y += moveY;
                    moved = true;
                    ((WindowManager) owner.windowManager).updateViewLayout(view, params);
                } else {
                    moved = false;
                }
                break;

            case MotionEvent.ACTION_UP:
                view.performClick();
                break;
            default:
                break;
        }
        return moved;
    }
}
