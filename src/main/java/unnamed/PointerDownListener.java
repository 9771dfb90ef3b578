/*
 * Stores the screen position where each touch starts in the shared popup config and leaves the
 * event to the view.
 */
package unnamed;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

public final class PointerDownListener implements View.OnTouchListener {
    public final AppPopup.PopupMenuConfig touchState;

    public PointerDownListener(AppPopup.PopupMenuConfig touchState) {
        this.touchState = touchState;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Only action code 0 updates the point; raw coordinates are relative to the screen, not to
        // the view.
        if (motionEvent.getAction() == 0) {
            this.touchState.touchPoint = new PointF(motionEvent.getRawX(), motionEvent.getRawY());
        }
        return false; // 不消费该事件
    }
}
