// Stand-in for XPopup's InputConfirmPopupView (com.lxj.xpopup, not served by the registry): the
// confirm popup with a text field et_input above the buttons.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.widget.EditText;

public class InputConfirmPopupView extends ConfirmPopupView {
    /** Default text size of the field, in sp. */
    public static int L = 15;
    public EditText et_input;

    public InputConfirmPopupView(Context context) {
        super(context);
    }

    @Override
    protected void addInnerContent() {
        super.addInnerContent();
        et_input = new EditText(getContext());
        et_input.setTextSize(L);
        body.addView(et_input, 2);
    }
}
