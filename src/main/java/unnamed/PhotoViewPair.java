/*
 * Holds two PhotoView references as a PhotoPairSource, storing them without adding behavior.
 */
package unnamed;

import com.lxj.xpopup.photoview.PhotoView;

public final class PhotoViewPair implements PhotoPairSource {
    public final PhotoView firstView;
    public final PhotoView secondView;

    public PhotoViewPair(PhotoView firstView, PhotoView secondView) {
        this.firstView = firstView;
        this.secondView = secondView;
    }
}
