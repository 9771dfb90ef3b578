/*
 * Builds a route label from the ticket's start and end city names and shows it in the share popup
 * of the filtered list fragment.
 */
package com.rennovik.transport.order.fragment

import com.rennovik.transport.order.model.OrderTicket
import com.rennovik.transport.order.popup.SharePopup
import unnamed.StringUtil

class FilterShareHandler(private val fragment: OrderListFilterFragment) : (OrderTicket) -> Unit {
    override fun invoke(ticket: OrderTicket) {
        // When startCityName is null, joinWith is skipped and route is null. The popup still
        // shows, with an empty string.
        ticket.startCityName?.let {
            StringUtil.joinWith(it, ticket.endCityName, "-", 4)
        }.also { route ->
            fragment.context?.let { SharePopup.Launcher.show(it, route ?: "") }
        }
    }
}
