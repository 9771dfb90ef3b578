package com.rennovik.transport.home.activity

import com.rennovik.transport.home.model.CargoInfoUiModel

/** A rule of the cargo info that the user broke; its message is shown as it is. */
class BusinessException(message: String) : Exception(message)

/**
 * The checks of the cargo info selector's confirm, in order: packaging (with its text when custom),
 * a weight and a volume above zero, a count. The first one that fails is the result.
 */
fun CargoInfoUiModel.validate(): Result<CargoInfoUiModel> {
    val message = when {
        cargoPackage == null -> "请选择包装方式"
        cargoPackage.isCustomPackage && cargoPackage.custom.isNullOrEmpty() -> "请填写包装方式"
        cargoWeight == null || cargoWeight <= 0 -> "请填写货物重量"
        cargoVolume == null || cargoVolume <= 0 -> "请填写货物体积"
        cargoNumber == null -> "请填写货物数量"
        else -> return Result.success(this)
    }
    return Result.failure(BusinessException(message))
}
