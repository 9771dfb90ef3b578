/*
 * Opens a fleet detail web page through the router, passing the fleet id and the view model's
 * start coordinates as a serializable parameter map, with a title bar and no progress indicator.
 */
package com.rennovik.transport.home.activity

import android.os.Bundle
import com.rennovik.cache.db.entity.FindFleet
import unnamed.DRouterRequest

class FleetDetailWebLauncher(private val activity: FleetSelectorActivity) :
    (FindFleet) -> Unit {
    override fun invoke(item: FindFleet) {
        hashMapOf(
            "fleetId" to "${item.id}",
            "lat" to (activity.viewModel.startLat ?: ""),
            "lon" to (activity.viewModel.startLon ?: "")
        )
            .let {
                (DRouterRequest.build("/web/WebActivity")
                    .putAll(Bundle().apply {
                        putString("url", "https://portal.example/#/detail")
                        putSerializable("params", it)
                        putBoolean("showTitleBar", true)
                        putBoolean("showProgress", false)
                    }) as DRouterRequest).navigate(null, null)
            }
    }
}
