/*
 * Summarizes a refund with success and failure counts and amounts, a status code, a status label
 * and a list of schedule entries.
 */
package com.rennovik.transport.order.model

import androidx.annotation.Keep

/**
 * refundStatus holds a raw Int rather than the enum, and it defaults to
 * RefundStatus.REFUNDING.code, which is 1.
 */
@Keep
data class RefundDetailBean(
    val refundFailNum: Int = 0,
    val refundFailPrice: Float? = null,
    val refundPrice: Float? = null,
    val refundStatus: Int = RefundStatus.REFUNDING.code,
    val refundStatusLabel: String? = null,
    val refundSuccessNum: Int = 0,
    val refundSuccessPrice: Float? = null,
    val schedules: List<RefundDetailListBean>? = null
)
