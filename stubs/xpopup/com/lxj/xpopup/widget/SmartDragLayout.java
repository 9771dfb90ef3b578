// Stand-in for XPopup's SmartDragLayout (com.lxj.xpopup, not served by the registry): the container of
// a bottom popup. It scrolls its content; maxY is the content's full scroll range, status its state,
// enableDrag and isThreeDrag the drag flags read by the open task.
package com.lxj.xpopup.widget;

import android.content.Context;
import android.widget.FrameLayout;

import com.lxj.xpopup.core.BasePopupView;

public class SmartDragLayout extends BasePopupView.Container {
    public int maxY;
    public int status;
    public boolean enableDrag;
    public boolean isThreeDrag;

    public SmartDragLayout(Context context) {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        maxY = getMeasuredHeight();
    }

    /** Scrolls the content by dy, keeping the scroll within 0..maxY. */
    public void smoothScroll(int dy, boolean isOpen) {
        int target = Math.max(0, Math.min(maxY, getScrollY() + dy));
        scrollTo(getScrollX(), target);
    }
}
