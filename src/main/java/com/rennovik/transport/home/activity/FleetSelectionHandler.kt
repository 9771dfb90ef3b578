/*
 * Writes the tapped fleet's id, as a string, into selectedFleetId of FleetSelectorActivity's view
 * model.
 */
package com.rennovik.transport.home.activity

import com.rennovik.cache.db.entity.FindFleet

/**
 * 车队选择处理器
 */
class FleetSelectionHandler(private val activity: FleetSelectorActivity) :
    (FindFleet, Boolean) -> Unit {

    override fun invoke(fleet: FindFleet, isSelected: Boolean) {
        // isSelected is not read, so every tap sets the id, even on a fleet already chosen.
        activity.viewModel.selectedFleetId.value = fleet.id.toString()
    }
}
