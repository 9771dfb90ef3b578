// Stand-in for a class of the Baidu navigation SDK (not served by the registry; the real SDK runs
// turn-by-turn guidance on a device). The image chooser's picked images; ImageItem is one of them, by path.
package com.baidu.navisdk.im.imagechooser;

public class ImageData {
    public static class ImageItem {
        public String path;
    }
}
