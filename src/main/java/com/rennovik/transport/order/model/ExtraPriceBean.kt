/*
 * Plain holder for a price, rate and tax price, all nullable strings.
 */
package com.rennovik.transport.order.model

import androidx.annotation.Keep

@Keep
data class ExtraPriceBean(
    val price: String?,
    val rate: String?,
    val taxPrice: String?
)
