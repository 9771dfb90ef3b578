// Stand-in for a class of the Baidu navigation SDK (not served by the registry; the real SDK runs
// turn-by-turn guidance on a device). One image that ImageLoader is asked to load: its path, the saved
// thumbnail of it if any ("" when none), the size wanted and the callback.
package com.baidu.navisdk.im.imagechooser;

import android.graphics.Point;

public class ImageRequest {
    private final ImageData.ImageItem item;
    private final Point size;
    private final ImageLoader.ImageCallback callback;

    public ImageRequest(ImageData.ImageItem item, Point size, ImageLoader.ImageCallback callback) {
        this.item = item;
        this.size = size;
        this.callback = callback;
    }

    public String getPath() {
        return item.path;
    }

    public String getThumbnailPath() {
        String path = ThumbnailPathCache.getInstance().getThumbnailPath(item.path);
        return path == null ? "" : path;
    }

    public Point getSize() {
        return size;
    }

    public ImageLoader.ImageCallback getCallback() {
        return callback;
    }
}
