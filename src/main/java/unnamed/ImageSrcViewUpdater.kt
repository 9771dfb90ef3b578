package unnamed

import com.lxj.xpopup.core.ImageViewerPopupView
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener

/**
 * Keeps the image viewer's source view when its page changes: the viewer shows one picture, so the
 * view it opened from stays its source.
 */
class ImageSrcViewUpdater : OnSrcViewUpdateListener {
    override fun onSrcViewUpdate(popupView: ImageViewerPopupView, position: Int) {
        popupView.srcView?.let { popupView.setSingleSrcView(it, popupView.url) }
    }
}
