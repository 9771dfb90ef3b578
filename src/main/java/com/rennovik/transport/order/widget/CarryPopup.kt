/*
 * Shows an order's carry details in a bottom popup. The layout comes from getImplLayoutId(), and
 * onCreate() then binds it: it writes the carry spec text and feeds the carry detail list into a
 * single lazily created adapter, and the close icon dismisses the popup. A null orderDetail leaves
 * the spec text empty and submits a null list.
 */
package com.rennovik.transport.order.widget

import androidx.recyclerview.widget.LinearLayoutManager
import com.rennovik.core.root.model.OrderDetail
import com.rennovik.core.ui.AppSmartActivity
import com.rennovik.transport.order.R
import com.rennovik.transport.order.adapter.CarryDetailItemAdapter
import com.rennovik.transport.order.databinding.OrderCarryDetailBinding
import com.lxj.xpopup.core.BottomPopupView
import unnamed.bindClickListener

class CarryPopup(activity: AppSmartActivity, val orderDetail: OrderDetail?) :
    BottomPopupView(activity) {

    /**
     * Created once per popup, so repeated onCreate() calls reuse the same adapter instead of replacing
     * it.
     */
    private val childAdapter by lazy {
        CarryDetailItemAdapter()
    }

    override final fun dismiss() {
        super.dismiss()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.order_carry_detail
    }

    override fun onCreate() {
        // Binds to the view already inflated from getImplLayoutId(), so this relies on that layout
        // having been created first.
        OrderCarryDetailBinding.bind(popupImplView).apply {
            ivClose.bindClickListener { super.dismiss() }
            tvCarryType.text = orderDetail?.orderCarryVo?.specString
            rvList.adapter = childAdapter
            rvList.layoutManager = LinearLayoutManager(context)
            childAdapter.submitList(orderDetail?.orderCarryVo?.orderCarryDetailVoList)
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
