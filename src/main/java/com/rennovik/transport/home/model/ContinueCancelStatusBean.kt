/*
 * Holds the consecutive order-cancellation count, its status and the violation messages. Numbers
 * default to 0; texts and isViolation default to null.
 */
package com.rennovik.transport.home.model

import androidx.annotation.Keep

@Keep
//连续取消状态Bean
data class ContinueCancelStatusBean(
    //连续取消订单数量
    var cancelNum: Int = 0,
    //连续取消订单状态
    var cancelNumStatus: Int = 0,
    //连续取消订单状态描述
    var cancelNumStatusDesc: String? = null,
    //经常性取消订单违规描述
    var oftenViolationMsg: String? = null,
    //此次取消订单违规提示信息
    var violationMsg: String? = null,
    var isViolation: Boolean? = null
)
