// Stand-in for XPopup's PopupDrawerLayout (com.lxj.xpopup, not served by the registry): the container
// of a drawer popup. dragHelper drags the drawer view child; position is the edge it opens from.
package com.lxj.xpopup.widget;

import android.content.Context;
import android.view.View;

import androidx.customview.widget.ViewDragHelper;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;

public class PopupDrawerLayout extends BasePopupView.Container {
    public final ViewDragHelper dragHelper;
    public View child;
    public PopupPosition position = PopupPosition.Left;

    public PopupDrawerLayout(Context context) {
        super(context);
        dragHelper = ViewDragHelper.create(this, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                return child == PopupDrawerLayout.this.child;
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                return position == PopupPosition.Left ? Math.max(-child.getMeasuredWidth(), Math.min(0, left))
                        : Math.max(getMeasuredWidth() - child.getMeasuredWidth(), Math.min(getMeasuredWidth(), left));
            }
        });
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (this.child == null) this.child = child;
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) postInvalidateOnAnimation();
    }
}
