/*
 * Exposes a read-only view of a nullable price value that starts as null and has no writer in this
 * class.
 */
package com.rennovik.transport.order.vm

import com.rennovik.core.net.http.HttpViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import unnamed.OrderRepository

class AddPriceModel(
    internal val repository: OrderRepository
) : HttpViewModel() {

    internal val _priceFlow = MutableStateFlow<Any?>(null)

    val priceState = _priceFlow.asStateFlow()

}
