/*
 * Turns each address location into a Baidu map coordinate by copying its latitude and longitude,
 * one output per input, without filtering.
 */
package com.rennovik.transport.home.vm

import com.baidu.mapapi.model.LatLng
import com.rennovik.transport.home.model.AddressLocationModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

class LatLngFlow(private val flow: Flow<AddressLocationModel>) : Flow<LatLng> {
    override suspend fun collect(collector: FlowCollector<LatLng>) {
        flow.map { LatLng(it.lat, it.lng) }.collect(collector)
    }
}
