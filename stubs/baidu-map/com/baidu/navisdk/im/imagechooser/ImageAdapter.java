// Stand-in for a class of the Baidu navigation SDK (not served by the registry; the real SDK runs
// turn-by-turn guidance on a device). The image chooser's list adapter; ViewHolder is what ImageLoader's callbacks fill.
package com.baidu.navisdk.im.imagechooser;

import android.graphics.Bitmap;
import android.widget.ImageView;

public class ImageAdapter {
    public static class ViewHolder {
        public ImageView imageView;
        public Bitmap bitmap;
        public String path;
    }
}
