package com.rennovik.transport.home.activity

import unnamed.SelectableTagConfig

class CargoInfoAdapterConfigurer(private val activity: CargoInfoSelectorActivity) :
    (SelectableTagConfig) -> Unit {

    override fun invoke(config: SelectableTagConfig) {
        // Only the selection callback is set; view holders are left to the config's defaults.
        config.onItemSelected = CargoPackageSelectHandler(activity)
    }
}
