/*
 * Keeps a singleton map from source image paths to thumbnail paths and answers where the thumbnail
 * for a source path is stored. putPath fills the map, while getThumbnailPath rebuilds the name
 * from the path and returns it only if that file exists.
 */
package com.baidu.navisdk.im.imagechooser;

import com.baidu.navisdk.im.util.image.ImageDirs;

import java.io.File;
import java.util.HashMap;

import unnamed.AppUtils;

public class ThumbnailPathCache {
    private static ThumbnailPathCache sInstance = null;
    private HashMap<String, String> pathMap = new HashMap();

    /**
     * Created lazily on first use, without locking.
     */
    public static ThumbnailPathCache getInstance() {
        if (sInstance == null) {
            sInstance = new ThumbnailPathCache();
        }

        return sInstance;
    }

    private ThumbnailPathCache() {
    }

    public void putPath(String originPath, String thumbnailPath) {
        this.pathMap.put(originPath, thumbnailPath);
    }

    /**
     * The path is rebuilt from the file name and the whole path's hash the same way
     * decodeThumbnail saves it, without reading pathMap.
     */
    public String getThumbnailPath(String originPath) {
        File thumbnailDir = ImageDirs.getThumbnailDir();
        // No thumbnail directory means no thumbnail path.
        if (thumbnailDir == null) {
            return null;
        } else {
            String thumbnailDirStr = thumbnailDir.getAbsolutePath();
            String[] tempstr = null;
            tempstr = originPath.split("/");
            if (tempstr != null && tempstr.length > 0) {
                String[] tempname = tempstr[tempstr.length - 1].split("\\.");
                if (tempname != null && tempname.length > 0) {
                    // For example, "/x/photo" has no dot and keeps its whole name: "photo_" plus
                    // the hex hash.
                    String filename = tempname[0] + "_" + Integer.toHexString(originPath.hashCode());
                    String temppath = thumbnailDirStr + File.separator + filename;
                    // Null when the rebuilt file is absent.
                    return AppUtils.fileExists(temppath) ? temppath : null;
                } else {
                    return null;
                }
            } else {
                return null;
            }
        }
    }
}
