package com.rennovik.transport.home.model

import unnamed.AmountUtils

/**
 * Only null fails this check; zero values still count as filled.
 */
fun CargoInfoUiModel.checkJointRequired() =
    cargoPackage != null && cargoVolume != null && cargoWeight != null && cargoNumber != null

// Returns null while the reserve time or the cargo info is still missing
fun JointOrderUiModel.makeOrder(): JointOrderPayUiModel? {
    // The elvis returns leave before the constructor runs, so no partial order is built.
    return JointOrderPayUiModel(
        reserveTime ?: return null,
        route,
        cargoInfo ?: return null,
        transportType,
        remark,
        null,
        AmountUtils.orZero(myOfferAmount),
        false,
        OrderPayType.Online
    )
}
