/*
 * Callback for onTransportTypeSelected, where every argument, from popupView to parentCode, may be
 * null.
 */
package unnamed

import com.rennovik.core.root.model.TransportTypeBean
import com.lxj.xpopup.core.BasePopupView

interface TransportTypePickCallback {
    fun onTransportTypeSelected(
        popupView: BasePopupView?,
        childList: List<TransportTypeBean>?,
        code: String?,
        parentCode: String?
    )
}
