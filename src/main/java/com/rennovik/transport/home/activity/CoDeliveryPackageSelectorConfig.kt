/*
 * Wires the cargo-package tag list of the co-delivery form so each selection writes a package, or
 * null, into cargoInfoState.
 */
package com.rennovik.transport.home.activity

import com.rennovik.transport.home.model.CargoPackage
import unnamed.SelectableTagConfig

/**
 * 配置 共配货物信息 —— 货物包装 TagList 的交互逻辑
 */
class CoDeliveryPackageSelectorConfig(
    private val activity: CoDeliveryCargoInfoSelectorActivity
) : (SelectableTagConfig<CargoPackage>) -> Unit {
    override fun invoke(config: SelectableTagConfig<CargoPackage>) {
        // A true isSelected flag clears cargoPackage to null, and false stores the tapped package.
        config.onItemSelected = { _, item, isSelected ->
            val pkg = item
            val cargoInfoState = activity.viewModel.cargoInfoState
            cargoInfoState.value = cargoInfoState.value.copy(cargoPackage = if (isSelected) null else pkg)
        }
    }
}
