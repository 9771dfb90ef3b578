/*
 * Slides a drawer's child view off screen as a posted step: any drag in progress is aborted, then
 * the drag helper animates the child to its edge and the layout is invalidated so the animation
 * advances.
 */
package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.widget.PopupDrawerLayout;

public final class DrawerSlideRunnable implements Runnable {
    public final PopupDrawerLayout layout;

    public DrawerSlideRunnable(PopupDrawerLayout layout) {
        this.layout = layout;
    }

    @Override // java.lang.Runnable
    public final void run() {
        PopupDrawerLayout layout = this.layout;
        layout.dragHelper.abort();
        ViewDragHelper viewDragHelper = layout.dragHelper;
        View view = layout.child;
        // For a Left drawer the target x is minus the child width, e.g. -300 for a 300px child;
        // any other position moves it to the layout's own width, just past the right edge.
        viewDragHelper.smoothSlideViewTo(view, layout.position == PopupPosition.Left ? -view.getMeasuredWidth() : layout.getMeasuredWidth(), 0);
        ViewCompat.postInvalidateOnAnimation(layout);
    }
}
