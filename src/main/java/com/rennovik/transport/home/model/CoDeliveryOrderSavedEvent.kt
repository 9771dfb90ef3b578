/*
 * Wraps one immutable order number string as an event object.
 */
package com.rennovik.transport.home.model

class CoDeliveryOrderSavedEvent(
    /** 订单编号 */
    val orderSn: String
)
