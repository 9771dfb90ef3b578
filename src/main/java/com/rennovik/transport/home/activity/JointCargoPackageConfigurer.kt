/*
 * Configures the joint cargo package tag selector so that each selection is written into the view
 * model's cargo info state by JointCargoPackageSelectHandler.
 */
package com.rennovik.transport.home.activity

import com.rennovik.transport.home.model.CargoPackage
import unnamed.SelectableTagConfig

internal class JointCargoPackageConfigurer(
    private val activity: JointCargoInfoSelectorActivity
) : Function1<SelectableTagConfig<CargoPackage>, Unit> {

    override operator fun invoke(config: SelectableTagConfig<CargoPackage>) {
        config.onItemSelected = JointCargoPackageSelectHandler(activity)
    }
}
