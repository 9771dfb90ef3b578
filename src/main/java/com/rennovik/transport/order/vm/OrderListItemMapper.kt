package com.rennovik.transport.order.vm

import com.rennovik.transport.order.model.OrderListBean
import com.rennovik.transport.order.model.OrderTicket
import unnamed.AppHelper

/**
 * Turns an item of the order pages into the ticket a list row shows; a ticket passes unchanged.
 */
class OrderListItemMapper : suspend (Any) -> OrderTicket {
    override suspend fun invoke(item: Any): OrderTicket = OrderListFilterItemMapper.mapItem(item)
}

object OrderListFilterItemMapper {
    fun mapItem(item: Any): OrderTicket = item as? OrderTicket ?: AppHelper.toOrderTicket(item as OrderListBean)
}
