/*
 * Handles a cargo-type tag selection by writing the chosen type into the view model's cargo info
 * state.
 */
package com.rennovik.transport.home.activity

import com.rennovik.transport.home.model.CargoType

/**
 * 内部类：货物类型选择处理器（实现Function3接口）
 * 负责处理货物类型选择的业务逻辑
 */
internal class CargoTypeSelectHandler(
    private val activity: CargoInfoSelectorActivity
) : Function3<Int, CargoType, Boolean, Unit> {
    override operator fun invoke(index: Int, type: CargoType, flag: Boolean) {
        val model = activity.viewModel
        val p = model.cargoInfoState
        // The index and flag are ignored; only cargoType changes and all other fields are copied
        // over.
        p.value = p.value.copy(cargoType = type)
    }
}
