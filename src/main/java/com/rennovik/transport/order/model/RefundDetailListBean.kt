/*
 * One refund schedule entry: a time, a point and a detail, each an optional string.
 */
package com.rennovik.transport.order.model

import androidx.annotation.Keep

@Keep
data class RefundDetailListBean(
    val pointTime: String? = null,
    val refundPoint: String? = null,
    val refundPointDetail: String? = null
)
