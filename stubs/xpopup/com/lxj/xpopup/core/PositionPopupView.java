// Stand-in for XPopup's PositionPopupView (com.lxj.xpopup, not served by the registry): content at
// offsetX, offsetY of the window.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

public class PositionPopupView extends BasePopupView {
    public PositionPopupView(Context context) {
        super(context);
        popupContainer = new Container(context);
        popupContainer.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
    }

    @Override
    protected void applyInfo(PopupInfo info) {
        super.applyInfo(info);
        popupContainer.setTranslationX(info.offsetX);
        popupContainer.setTranslationY(info.offsetY);
    }
}
