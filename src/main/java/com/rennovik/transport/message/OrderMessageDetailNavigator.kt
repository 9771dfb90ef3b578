/*
 * Opens the order detail route for an order message, passing the bean's orderSn as the orderSn
 * extra.
 */
package com.rennovik.transport.message

import com.rennovik.transport.message.model.OrderMessageBean
import unnamed.DRouterRequest

object OrderMessageDetailNavigator : (OrderMessageBean) -> Unit {
    override fun invoke(bean: OrderMessageBean) {
        DRouterRequest.build("/order/OrderDetailActivity")
            .putExtra("orderSn", bean.orderSn)
            .start(null, null)
    }
}
