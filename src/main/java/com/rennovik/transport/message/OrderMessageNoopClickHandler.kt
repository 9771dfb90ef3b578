/*
 * Accepts an order message bean and does nothing with it.
 */
package com.rennovik.transport.message

import com.rennovik.transport.message.model.OrderMessageBean

object OrderMessageNoopClickHandler : (OrderMessageBean) -> Unit {
    override fun invoke(bean: OrderMessageBean) = Unit
}
