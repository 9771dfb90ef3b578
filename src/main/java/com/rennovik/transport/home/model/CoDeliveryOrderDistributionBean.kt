/*
 * Mutable record of nullable start and end city codes and names, plus fleet company, org and route
 * ids.
 */
package com.rennovik.transport.home.model

import androidx.annotation.Keep

@Keep
data class CoDeliveryOrderDistributionBean(
    var startCityCode: String?,
    var startCityName: String?,
    var endCityCode: String?,
    var endCityName: String?,
    var fleetCompanyId: String?,
    var orgId: String?,
    var routeId: String?
)
