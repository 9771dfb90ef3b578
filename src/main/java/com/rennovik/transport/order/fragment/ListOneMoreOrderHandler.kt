/*
 * Stores the ticket's order number under the shared key "__oneMoreOrder". A null orderSn is stored
 * as an empty string.
 */
package com.rennovik.transport.order.fragment

import com.rennovik.transport.order.model.OrderTicket
import unnamed.AppHelper

object ListOneMoreOrderHandler : (OrderTicket) -> Unit {

    override fun invoke(ticket: OrderTicket) {
        AppHelper.getOrCreate<String>("__oneMoreOrder")
            .setValue(ticket.orderSn ?: "")
    }
}
