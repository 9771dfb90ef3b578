// Stand-in for XPopup's OnSrcViewUpdateListener (com.lxj.xpopup, not served by the registry): told
// when the image viewer shows another picture, so the caller can point it at the matching source view.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.ImageViewerPopupView;

public interface OnSrcViewUpdateListener {
    void onSrcViewUpdate(ImageViewerPopupView popupView, int position);
}
