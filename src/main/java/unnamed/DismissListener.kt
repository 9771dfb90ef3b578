package unnamed

import com.lxj.xpopup.interfaces.OnCancelListener
import com.rennovik.core.ui.AppSmartActivity

/**
 * Cancel of a popup that an activity shows once (MainService's re-login prompt, type 2): the
 * activity's shown-once flag is cleared, so a later event may show the popup again.
 */
class DismissListener(val target: Any, val type: Int) : OnCancelListener {
    override fun onCancel() {
        (target as AppSmartActivity).initialized = false
    }
}
