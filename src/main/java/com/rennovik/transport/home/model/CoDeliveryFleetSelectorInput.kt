/*
 * Pairs a required city route with a fleet that may be null.
 */
package com.rennovik.transport.home.model

class CoDeliveryFleetSelectorInput(
    val fleet: CoDeliveryFleet?,
    val cityRoute: CoDeliveryCityRoute)
