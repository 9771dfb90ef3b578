// Stand-in for XPopup's XPopupImageLoader (com.lxj.xpopup, not served by the registry): loads an image
// of the image viewer into its view.
package com.lxj.xpopup.interfaces;

import android.widget.ImageView;

public interface XPopupImageLoader {
    void loadImage(int position, Object uri, ImageView imageView);
}
