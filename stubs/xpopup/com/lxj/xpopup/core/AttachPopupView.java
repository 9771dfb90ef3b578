// Stand-in for XPopup's AttachPopupView (com.lxj.xpopup, not served by the registry): content just
// below its anchor view (PopupInfo.atView), shifted by offsetX and offsetY.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;

public class AttachPopupView extends BasePopupView {
    public AttachPopupView(Context context) {
        super(context);
        popupContainer = new Container(context);
        popupContainer.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
    }

    @Override
    protected void applyInfo(PopupInfo info) {
        super.applyInfo(info);
        Rect anchor = info.getAtViewRect();
        popupContainer.setTranslationX(anchor.left + info.offsetX);
        popupContainer.setTranslationY(anchor.bottom + info.offsetY);
    }
}
