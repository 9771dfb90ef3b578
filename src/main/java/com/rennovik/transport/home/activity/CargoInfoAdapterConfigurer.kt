/*
 * Sets up the cargo package tag list of CargoInfoSelectorActivity so that each tap on a package
 * goes to a CargoPackageSelectHandler bound to that activity.
 */
package com.rennovik.transport.home.activity

import com.rennovik.transport.home.model.CargoPackage
import unnamed.SelectableTagConfig

class CargoInfoAdapterConfigurer(private val activity: CargoInfoSelectorActivity) :
    (SelectableTagConfig<CargoPackage>) -> Unit {

    override fun invoke(config: SelectableTagConfig<CargoPackage>) {
        config.onItemSelected = CargoPackageSelectHandler(activity)
    }
}
