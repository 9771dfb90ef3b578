/*
 * Configures the cargo type tag selector so that selecting a tag stores that type in the view
 * model's cargo info state through CargoTypeSelectHandler.
 */
package com.rennovik.transport.home.activity

import com.rennovik.transport.home.model.CargoType
import unnamed.SelectableTagConfig

internal class CargoTypeConfigurer(
    private val activity: CargoInfoSelectorActivity
) : Function1<SelectableTagConfig<CargoType>, Unit> {

    override operator fun invoke(config: SelectableTagConfig<CargoType>) {
        config.onItemSelected = CargoTypeSelectHandler(activity)
    }
}
