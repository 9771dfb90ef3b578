package com.rennovik.transport.home.activity

import unnamed.SelectableTagConfig

internal class JointCargoPackageConfigurer(
    private val activity: JointCargoInfoSelectorActivity
) : Function1<SelectableTagConfig, Unit> {

    /**
     * Each call installs a new package select handler, replacing any earlier onItemSelected.
     */
    override operator fun invoke(config: SelectableTagConfig) {
        config.onItemSelected = JointCargoPackageSelectHandler(activity)
    }
}
