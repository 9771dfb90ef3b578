package com.rennovik.transport.home.model

import androidx.annotation.Keep

/**
 *  "isSuccess": 是否可以下单 true 可以下单 false 不可以
 *  "msg": 信息
 *  "customerPhone": 客服电话
 *  "type": 0成功 1未完成待支付 2 继续取消
 */
@Keep
data class MakeOrderStatusBean(
    var isSuccess: Boolean? = null,
    var msg: String? = null,
    var customerPhone: String? = null,
    var type: Int? = null,
)
