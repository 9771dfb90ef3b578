/*
 * Shows a bottom popup with find-company and nearby-driver rows and a close button. Each of these
 * only dismisses the popup. onCreate binds the layout, clears both rows' selection and wires the
 * three click handlers.
 */
package com.rennovik.transport.home.widget

import com.rennovik.transport.home.R
import com.rennovik.transport.home.databinding.LayoutTransportTypeMorePopupBinding
import com.lxj.xpopup.core.BottomPopupView
import unnamed.setOnSingleClickListener

class TransportTypeMorePopup protected constructor() : BottomPopupView(null) {

    override fun getImplLayoutId() = R.layout.layout_transport_type_more_popup

    override fun onCreate() {
        LayoutTransportTypeMorePopupBinding.bind(popupImplView).run {
            // Cleared on every onCreate. Nothing in this class sets it to true.
            llFindCompany.isSelected = false
            llFindCompany.setOnSingleClickListener {
                super.dismiss()
            }
            llFindNearDriver.isSelected = false
            llFindNearDriver.setOnSingleClickListener {
                super.dismiss()
            }
            ivClose.setOnSingleClickListener {
                super.dismiss()
            }
        }
    }

    /**
     * Delegates unchanged. The click handlers above call super.dismiss() directly.
     */
    override fun dismiss() {
        super.dismiss()
    }
}
