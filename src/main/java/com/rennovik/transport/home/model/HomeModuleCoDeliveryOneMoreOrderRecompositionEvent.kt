/*
 * Event data for a co-delivery one-more-order recomposition: the org modules, plus an optional
 * target module and an optional Bundle.
 */
package com.rennovik.transport.home.model

import android.os.Bundle

class HomeModuleCoDeliveryOneMoreOrderRecompositionEvent(
    val modulesModel: HomeOrgModulesModel,
    val targetModule: HomeBusinessModule?,
    val bundle: Bundle?
) {
}
