// Stand-in for a class of the Baidu navigation SDK (not served by the registry; the real SDK runs
// turn-by-turn guidance on a device). Where the image chooser keeps thumbnails: a folder under external storage.
package com.baidu.navisdk.im.util.image;

import android.os.Environment;

import java.io.File;

public class ImageDirs {
    /** Null when the folder can't be made. */
    public static File getThumbnailDir() {
        File dir = new File(Environment.getExternalStorageDirectory(), "navisdk/thumbnail");
        return dir.isDirectory() || dir.mkdirs() ? dir : null;
    }
}
