package com.rennovik.transport.mine.adapter

import com.rennovik.transport.mine.model.FleetBean
import unnamed.DRouterRequest

/** Opens the screens that the fleet rows lead to. */
object IntentFactory {
    /** The drivers of a fleet: its id, name and driver count go as the screen's extras. */
    fun goFleetDriverListActivity(fleet: FleetBean?) {
        DRouterRequest.build("/mine/FleetDriverListActivity")
            .putExtra("fleetId", fleet?.id)
            .putExtra("fleetName", fleet?.fleetName)
            .putExtra("driverCount", fleet?.number ?: 0)
            .navigate(null, null)
    }
}
