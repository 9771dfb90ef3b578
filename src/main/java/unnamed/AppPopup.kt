package unnamed

import android.content.Context
import android.graphics.PointF
import com.lxj.xpopup.core.PopupInfo

/** The app's long-press menus of list rows. */
object AppPopup {
    /**
     * One row's menu: the popup's settings, whether the menu may take the focus, and the screen
     * point where the row was last pressed.
     */
    class PopupMenuConfig(@JvmField val context: Context?) {
        @JvmField val popupInfo = PopupInfo()
        @JvmField var focusable = true
        @JvmField var touchPoint: PointF? = null
    }
}
