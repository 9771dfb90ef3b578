package com.rennovik.transport.order.event

import androidx.annotation.Keep

/**
 * 业务中的订单状态已改变时，用于通知其他地方发生变化
 *
 * @property orderSn 状态已改变的订单号，可为null
 */
@Keep
data class OrderStatusChangeEvent(
        val orderSn: String? = null
)
