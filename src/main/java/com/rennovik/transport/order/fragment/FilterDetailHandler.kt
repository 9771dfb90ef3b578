/*
 * Opens the detail screen for a tapped order ticket on the filtered list page. The screen depends
 * on the fragment's view-model orderType: 0 gives the send detail and 1 gives the receive detail.
 */
package com.rennovik.transport.order.fragment

import com.rennovik.transport.order.model.OrderTicket
import unnamed.Router

class FilterDetailHandler(private val fragment: OrderListFilterFragment) : (OrderTicket) -> Unit {
    override fun invoke(ticket: OrderTicket) {
        // Any orderType other than 0 or 1 does nothing, and orderSn is passed even when it is
        // null.
        when (fragment.viewModel.orderType) {
            0 -> {
                Router.build("/order/OrderDetailActivity")
                    .with("orderSn", ticket.orderSn)
                    .call(null, null)
            }

            1 -> {
                Router.build("/order/ReceiveOrderDetailActivity")
                    .with("orderSn", ticket.orderSn)
                    .call(null, null)
            }
        }
    }
}
