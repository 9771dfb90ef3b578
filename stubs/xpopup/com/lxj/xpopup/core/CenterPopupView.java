// Stand-in for XPopup's CenterPopupView (com.lxj.xpopup, not served by the registry): content centred
// in the window, at most 85% of the screen wide unless the settings give a width.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

import androidx.annotation.NonNull;

public class CenterPopupView extends BasePopupView {
    public CenterPopupView(@NonNull Context context) {
        super(context);
        popupContainer = new Container(context);
        popupContainer.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    @Override
    protected void applyInfo(PopupInfo info) {
        super.applyInfo(info);
        if (info.maxWidth == 0 && info.popupWidth == 0) {
            ((Container) popupContainer).maxWidth = (int) (getResources().getDisplayMetrics().widthPixels * 0.85f);
        }
    }
}
