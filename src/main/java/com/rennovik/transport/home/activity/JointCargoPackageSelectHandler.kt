/*
 * Stores the selected cargo package in the joint screen's cargo info state, ignoring the tag index
 * and flag and copying all other fields.
 */
package com.rennovik.transport.home.activity

import com.rennovik.transport.home.model.CargoPackage

internal class JointCargoPackageSelectHandler(
    private val activity: JointCargoInfoSelectorActivity
) : Function3<Int, CargoPackage, Boolean, Unit> {

    override operator fun invoke(index: Int, cp: CargoPackage, flag: Boolean) {
        val model = activity.viewModel
        val p = model.cargoInfoState
        p.value = p.value.copy(cargoPackage = cp)
    }
}
