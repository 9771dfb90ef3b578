/*
 * Keeps cargo info's package when it is null or listed; otherwise it becomes a custom package that
 * keeps the old name.
 */
package com.rennovik.transport.home.model

/**
 * 适配package，不在列表中的包装转为自定义包装
 */
fun CargoInfoUiModel.compatPackage(list: List<CargoPackage>): CargoInfoUiModel {
    if (cargoPackage == null) {
        return this
    }
    if (list.any { it.packageName == cargoPackage.packageName }) {
        return this
    }
    return copy(
        cargoPackage = CargoPackage.other(cargoPackage.packageName)
    )
}
