/*
 * Carries the route, fleet and optional existing shipper info into the contract.
 */
package com.rennovik.transport.home.model

class CoDeliveryShipperInfoInput(val cityRoute: CoDeliveryCityRoute,
                                 val fleet: CoDeliveryFleet,
                                 val shipperInfo: CoDeliveryShipperInfo?)
