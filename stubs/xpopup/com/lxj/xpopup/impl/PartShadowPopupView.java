// Stand-in for XPopup's PartShadowPopupView (com.lxj.xpopup, not served by the registry): content
// hanging below its anchor view (PopupInfo.atView) across the window, with the shadow only below
// the anchor. attachPopupContainer is the container of the impl layout.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;

public class PartShadowPopupView extends BasePopupView {
    public FrameLayout attachPopupContainer;
    private final FrameLayout shadowArea;

    public PartShadowPopupView(Context context) {
        super(context);
        shadowArea = new FrameLayout(context);
        shadowArea.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        attachPopupContainer = new Container(context);
        shadowArea.addView(attachPopupContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        popupContainer = attachPopupContainer;
    }

    @Override
    protected void initPopupContent() {
        if (shadowArea.getParent() == null) addView(shadowArea);
        addInnerContent();
    }

    @Override
    protected void applyInfo(PopupInfo info) {
        super.applyInfo(info);
        setBackgroundColor(0);
        shadowArea.setBackgroundColor(info.hasShadowBg ? 0x7F000000 : 0);
        LayoutParams lp = (LayoutParams) shadowArea.getLayoutParams();
        lp.topMargin = info.getAtViewRect().bottom + info.offsetY;
        shadowArea.setLayoutParams(lp);
    }

    @Override
    protected boolean inContent(float x, float y) {
        Rect rect = new Rect();
        attachPopupContainer.getHitRect(rect);
        rect.offset(shadowArea.getLeft(), shadowArea.getTop());
        return rect.contains((int) x, (int) y);
    }
}
