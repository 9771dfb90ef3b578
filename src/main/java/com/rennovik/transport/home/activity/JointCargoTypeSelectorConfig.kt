/*
 * Wires the cargo-type tag list of the joint-cargo form so each selection stores the tapped
 * CargoType in cargoInfoState.
 */
package com.rennovik.transport.home.activity

import com.rennovik.transport.home.model.CargoType
import unnamed.SelectableTagConfig

/**
 * 配置 联运货物信息 —— 运输品类类型 TagList 的交互逻辑
 */
class JointCargoTypeSelectorConfig(
    private val activity: JointCargoInfoSelectorActivity
) : (SelectableTagConfig<CargoType>) -> Unit {
    override fun invoke(config: SelectableTagConfig<CargoType>) {
        // The selected flag is ignored, so a tap never clears cargoType.
        config.onItemSelected = { _, item, _ ->
            val type = item
            val cargoInfoState = activity.viewModel.cargoInfoState
            cargoInfoState.value = cargoInfoState.value.copy(cargoType = type)
        }
    }
}
