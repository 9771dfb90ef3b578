/*
 * Handles the two actions on a co-delivery fleet row. The detail action opens a web page through
 * the router, passing a parameter map with the fleet's id, start and end city codes and the cached
 * map location. A plain click only stores the fleet as the view model's selected fleet.
 */
package com.rennovik.transport.home.activity

import android.os.Bundle
import com.rennovik.core.map.model.MapLocation
import com.rennovik.transport.home.adapter.CoDeliveryFleetPagingAdapter
import com.rennovik.transport.home.model.CoDeliveryFleet
import unnamed.AppConfig
import unnamed.DRouterRequest

class CoDeliveryFleetClickListener(private val activity: CoDeliveryFleetSelectorActivity) :
    CoDeliveryFleetPagingAdapter.CoDeliveryFleetListener {
    override fun onFleetSelect(fleet: CoDeliveryFleet) {
        // Reads the cached location saved under the MapLocation key; when it is missing, lat and
        // lon are sent as empty strings instead of failing.
        val locationJson = AppConfig.getObject(MapLocation::class.java, "MapLocation")
        fleet.apply {
            hashMapOf(
                "fleetId" to fleetId,
                "lat" to (locationJson?.lat?.toString() ?: ""),
                "lon" to (locationJson?.lon?.toString() ?: ""),
                "startAreaCode" to startCityCode,
                "endAreaCode" to endCityCode
            ).let {
                (DRouterRequest.build("/web/WebActivity")
                    .putAll(Bundle().apply {
                        putString("url", "https://portal.example/#/fleetDetail")
                        putSerializable("params", it)
                        putBoolean("showTitleBar", true)
                        putBoolean("showProgress", false)
                    }) as DRouterRequest).navigate(null, null)
            }
        }
    }

    /**
     * Only records the choice; nothing here sets a result or finishes the activity.
     */
    override fun onFleetClick(fleet: CoDeliveryFleet) {
        activity.viewModel.selectedFleet.value = fleet
    }
}
