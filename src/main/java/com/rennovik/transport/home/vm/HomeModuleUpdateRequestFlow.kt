package com.rennovik.transport.home.vm

import com.rennovik.transport.home.model.HomeModuleCoDeliveryOneMoreOrderRecompositionEvent
import com.rennovik.transport.home.model.HomeModuleCoDeliveryRecompositionEvent
import com.rennovik.transport.home.model.HomeModuleLoadAddressRecompositionEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import unnamed.EventFlowHub

/**
 * One home module recomposition request, as the order screens post it through EventFlowHub:
 * exactly one of the three events is set.
 */
class HomeModuleUpdateRequest(
    val addressRecompEvent: HomeModuleLoadAddressRecompositionEvent? = null,
    val oneMoreOrdersEvent: HomeModuleCoDeliveryOneMoreOrderRecompositionEvent? = null,
    val coDeliveryRecompEvent: HomeModuleCoDeliveryRecompositionEvent? = null,
)

/** The recomposition requests of all order screens, read by HomeViewModel. */
val HomeModuleUpdateRequestFlow: Flow<HomeModuleUpdateRequest> = merge(
    EventFlowHub.flowFor(HomeModuleLoadAddressRecompositionEvent::class).map { HomeModuleUpdateRequest(addressRecompEvent = it) },
    EventFlowHub.flowFor(HomeModuleCoDeliveryOneMoreOrderRecompositionEvent::class).map { HomeModuleUpdateRequest(oneMoreOrdersEvent = it) },
    EventFlowHub.flowFor(HomeModuleCoDeliveryRecompositionEvent::class).map { HomeModuleUpdateRequest(coDeliveryRecompEvent = it) },
)
