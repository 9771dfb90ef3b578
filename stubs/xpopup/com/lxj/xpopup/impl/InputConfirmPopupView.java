// Stand-in for XPopup's InputConfirmPopupView (com.lxj.xpopup, not served by the registry): the
// confirm popup with a text field H above the buttons.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.widget.EditText;

public class InputConfirmPopupView extends ConfirmPopupView {
    /** Default text size of the field, in sp. */
    public static int L = 15;
    public EditText H;

    public InputConfirmPopupView(Context context) {
        super(context);
    }

    @Override
    protected void s() {
        super.s();
        H = new EditText(getContext());
        H.setTextSize(L);
        body.addView(H, 2);
    }
}
