// Stand-in for XPopup's SmartDragLayout (com.lxj.xpopup, not served by the registry): the container of
// a bottom popup. It scrolls its content; j is the content's full scroll range, h its state, d and g
// the drag flags read by the settle task.
package com.lxj.xpopup.widget;

import android.content.Context;
import android.widget.FrameLayout;

import com.lxj.xpopup.core.BasePopupView;

public class SmartDragLayout extends BasePopupView.Container {
    public int j;
    public int h;
    public boolean d;
    public boolean g;

    public SmartDragLayout(Context context) {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        j = getMeasuredHeight();
    }

    /** Scrolls the content by dy, keeping the scroll within 0..j. */
    public static void a(SmartDragLayout layout, int dy, boolean smooth) {
        int target = Math.max(0, Math.min(layout.j, layout.getScrollY() + dy));
        layout.scrollTo(layout.getScrollX(), target);
    }
}
