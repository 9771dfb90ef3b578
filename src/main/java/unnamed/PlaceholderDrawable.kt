package unnamed

import androidx.annotation.DrawableRes
import com.lxj.xpopup.core.ImageViewerPopupView
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener

/**
 * The image viewer's placeholder: while the shown picture has no drawable yet (still loading, or
 * no picture at all), the viewer shows placeholderId.
 */
class PlaceholderDrawable(@DrawableRes private val placeholderId: Int) : OnSrcViewUpdateListener {
    override fun onSrcViewUpdate(popupView: ImageViewerPopupView, position: Int) {
        val photoView = popupView.photoView ?: return
        if (photoView.drawable == null) photoView.setImageResource(placeholderId)
    }
}
