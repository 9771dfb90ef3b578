/*
 * Toggles the chosen cargo package in the view model's cargoInfoState by replacing the state value
 * with a copy, leaving its other fields unchanged.
 */
package com.rennovik.transport.home.activity

import com.rennovik.transport.home.model.CargoPackage

/**
 * 包装类型选择处理器
 */
class CargoPackageSelectHandler(private val activity: CargoInfoSelectorActivity) :
    (Int, CargoPackage, Boolean) -> Unit {

    override fun invoke(position: Int, item: CargoPackage, isSelected: Boolean) {
        val state = activity.viewModel.cargoInfoState
        state.value = state.value.copy(
            cargoPackage = if (isSelected) {
                null
            } else {
                item
            }
        )
    }
}
