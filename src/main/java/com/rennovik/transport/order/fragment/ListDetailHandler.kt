/*
 * Opens the detail screen for a tapped ticket on a plain order list page. The screen is chosen by
 * the fragment's pageIndex, which OrderSubFragment sets to the order type.
 */
package com.rennovik.transport.order.fragment

import com.rennovik.transport.order.model.OrderTicket
import unnamed.Router

class ListDetailHandler(private val fragment: OrderListFragment) : (OrderTicket) -> Unit {
    override fun invoke(ticket: OrderTicket) {
        // pageIndex 0 opens the send detail and 1 opens the receive detail. Other values do
        // nothing, and a null orderSn is still passed.
        when (fragment.pageIndex) {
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
