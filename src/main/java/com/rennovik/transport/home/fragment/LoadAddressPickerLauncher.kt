/*
 * Opens the map address picker in Load mode through the fragment's loadAddressContract, starting
 * from the load address already on the order route.
 */
package com.rennovik.transport.home.fragment

import com.rennovik.transport.home.model.MapSelectorParams
import com.rennovik.transport.home.model.MapSelectorType

class LoadAddressPickerLauncher(private val jointOrderFragment: JointOrderFragment) :
    Function0<Unit> {
    override fun invoke() {
        // viewModel.order.value is read when launch is called, so the picker always starts from
        // the latest stored load address.
        jointOrderFragment.loadAddressContract.launch(
            MapSelectorParams(
                MapSelectorType.Load,
                jointOrderFragment.viewModel.order.value.route.loadAddress
            )
        )
    }
}
