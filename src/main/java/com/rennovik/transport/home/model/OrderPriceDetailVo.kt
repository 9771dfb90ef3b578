package com.rennovik.transport.home.model

import androidx.annotation.Keep

/**
 * Price detail as the server sends it from `oms/order/owner/calculatePrice` (amount, tax and total
 * of the shipper's price) and from the guide-price queries (guide price, surcharges, suggested
 * bounds in yuan and in percent, distance).
 */
@Keep
data class OrderPriceDetailVo(
    var amount: Double? = null,
    var taxAmount: Double? = null,
    var totalAmount: Double? = null,
    var cargoOwnerPrice: Double? = null,
    var guidePrice: Double? = null,
    var taxPrice: Double? = null,
    var busyPrice: Double? = null,
    var nightPrice: Double? = null,
    var totalPrice: Double? = null,
    var suggestMaxPrice: Double? = null,
    var suggestMinPrice: Double? = null,
    var maxPercentage: String? = null,
    var mixPercentage: String? = null,
    var distance: Double? = null,
    var type: Int? = null
)
