/*
 * Opens the map address picker in Unload mode through the fragment's unloadAddressContract,
 * starting from the unload address already on the order route.
 */
package com.rennovik.transport.home.fragment

import com.rennovik.transport.home.model.MapSelectorParams
import com.rennovik.transport.home.model.MapSelectorType

class UnloadAddressPickerLauncher(private val jointOrderFragment: JointOrderFragment) :
    Function0<Unit> {
    override fun invoke() {
        // The current order value is read when launch is called, so the picker always starts from
        // the latest stored unload address.
        jointOrderFragment.unloadAddressContract.launch(
            MapSelectorParams(
                MapSelectorType.Unload,
                jointOrderFragment.viewModel.order.value.route.unloadAddress
            )
        )
    }
}
