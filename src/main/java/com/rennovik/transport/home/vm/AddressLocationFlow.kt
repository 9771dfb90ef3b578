/*
 * Adapts a stream of address details into a stream of their location, emitting null for any detail
 * whose location is not set yet.
 */
package com.rennovik.transport.home.vm

import com.rennovik.transport.home.model.AddressDetailModel
import com.rennovik.transport.home.model.AddressLocationModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

class AddressLocationFlow(
    private val flow: Flow<AddressDetailModel>
) : Flow<AddressLocationModel?> {
    override suspend fun collect(collector: FlowCollector<AddressLocationModel?>) {
        flow.map { it.location }.collect(collector)
    }
}
