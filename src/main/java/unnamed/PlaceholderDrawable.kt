package unnamed

import androidx.annotation.DrawableRes
import com.lxj.xpopup.core.ImageViewerPopupView
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener

/** The image viewer's placeholder: a picture that has nothing to show yet shows [placeholderId]. */
class PlaceholderDrawable(@DrawableRes private val placeholderId: Int) : OnSrcViewUpdateListener {
    override fun onSrcViewUpdate(popupView: ImageViewerPopupView, position: Int) {
        val photoView = popupView.photoView ?: return
        if (photoView.drawable == null) photoView.setImageResource(placeholderId)
    }
}
