package com.rennovik.transport.order.model

import androidx.annotation.Keep

/**
加价。
 */
@Keep
data class PlusPriceBean(
    val price: String? = null,
    val refId: String? = null
)
