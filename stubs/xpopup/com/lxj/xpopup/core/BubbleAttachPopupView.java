// Stand-in for XPopup's BubbleAttachPopupView (com.lxj.xpopup, not served by the registry): an attach
// popup drawn as a bubble; here placed like AttachPopupView.
package com.lxj.xpopup.core;

import android.content.Context;

public class BubbleAttachPopupView extends AttachPopupView {
    public BubbleAttachPopupView(Context context) {
        super(context);
    }
}
