/*
 * Event data for a co-delivery recomposition: the org modules, an optional target module, a
 * required city route and optional shipper info.
 */
package com.rennovik.transport.home.model

class HomeModuleCoDeliveryRecompositionEvent(
    val modulesModel: HomeOrgModulesModel,
    val targetModule: HomeBusinessModule?,
    val cityRoute: CoDeliveryCityRoute,
    val shipperInfo: CoDeliveryShipperInfo?
) {

}
