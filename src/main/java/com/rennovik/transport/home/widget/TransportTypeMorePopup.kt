package com.rennovik.transport.home.widget

import com.rennovik.transport.home.R
import com.rennovik.transport.home.databinding.LayoutTransportTypeMorePopupBinding
import com.lxj.xpopup.core.BottomPopupView
import unnamed.setOnSingleClickListener

class TransportTypeMorePopup protected constructor() : BottomPopupView(null) {

    override fun getImplLayoutId() = R.layout.layout_transport_type_more_popup

    override fun l() {
        LayoutTransportTypeMorePopupBinding.bind(popupImplView).run {
            // Both options are reset to unselected every time the content is bound.
            llFindCompany.isSelected = false
            llFindCompany.setOnSingleClickListener {
                super.c()
            }
            llFindNearDriver.isSelected = false
            llFindNearDriver.setOnSingleClickListener {
                super.c()
            }
            ivClose.setOnSingleClickListener {
                super.c()
            }
        }
    }

    /**
     * Delegates unchanged. The click handlers above call super.c() directly.
     */
    override fun c() {
        super.c()
    }
}
