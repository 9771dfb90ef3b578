package com.rennovik.transport.home.activity

import unnamed.SelectableTagConfig

internal class CargoTypeConfigurer(
    private val activity: CargoInfoSelectorActivity
) : Function1<SelectableTagConfig, Unit> {

    /**
     * Each call installs a new type select handler, replacing any earlier onItemSelected.
     */
    override operator fun invoke(config: SelectableTagConfig) {
        config.onItemSelected = CargoTypeSelectHandler(activity)
    }
}
