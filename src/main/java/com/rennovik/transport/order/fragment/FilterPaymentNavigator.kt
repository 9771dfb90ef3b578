/*
 * Opens the payment detail screen for a ticket's order number, with a fixed page title, but only
 * when orderSn is not null.
 */
package com.rennovik.transport.order.fragment

import com.rennovik.transport.order.model.OrderTicket
import unnamed.Router

object FilterPaymentNavigator : (OrderTicket) -> Unit {
    override fun invoke(ticket: OrderTicket) {
        // A null orderSn skips navigation entirely, so no screen opens.
        ticket.orderSn?.let {
            Router.build("/order/PaymentDetailActivity")
                .with("orderSn", it)
                .with("payDetailTitle", "账单确认")
                .call(null, null)
        }
    }
}
