/*
 * Supplies the cargo-type selector's setup so picking a tag updates the view model's cargo info.
 */
package com.rennovik.transport.home.activity

import com.rennovik.transport.home.model.CargoType
import unnamed.SelectableTagConfig

class CargoInfoSelectorSetup(private val activity: CoDeliveryCargoInfoSelectorActivity) :
    (SelectableTagConfig<CargoType>) -> Unit {
    override fun invoke(config: SelectableTagConfig<CargoType>) {
        // 货物类型
        config.onItemSelected = { _, item, _ ->
            activity.viewModel.cargoInfoState.value =
                activity.viewModel.cargoInfoState.value.copy(cargoType = item)
        }
    }
}
