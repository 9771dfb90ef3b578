/*
 * Exposes the order type passed in through SavedStateHandle, or 0 when the key is missing.
 */
package com.rennovik.transport.order.vm

import androidx.lifecycle.SavedStateHandle
import com.rennovik.core.net.http.HttpViewModel

class OrderSubViewModel(
    savedStateHandle: SavedStateHandle
) : HttpViewModel() {

    val orderType: Int = savedStateHandle["orderType"] ?: 0

}
