package com.rennovik.transport.home.model

/**
 * Returns null if no car type or load address is set. Otherwise copies the order and starts with
 * Online payment, checkEnable false and no diffReportId.
 */
fun CargoOrderUiModel.makeOrderNow(): CargoOrderPayUiModel? {
    if (currentCarType == null || routesInfo.loadAddress == null) return null
    return CargoOrderPayUiModel(
        currentCarType = currentCarType,
        currentCarSubType = currentCarSubType,
        transportType = transportType,
        carReserveType = CarReserveType.Now,
        routesInfo = routesInfo,
        cargoInfo = cargoInfo,
        carryService = carryService,
        additionalServices = additionalServices,
        remark = remark,
        checkEnable = false,
        payType = OrderPayType.Online,
        myOfferAmount = myOfferAmount,
        diffReportId = null
    )
}

/**
 * Same as makeOrderNow, but reserves the car for reservationTime.
 */
fun CargoOrderUiModel.makeOrderReservation(reservationTime: Long): CargoOrderPayUiModel? {
    if (currentCarType == null || routesInfo.loadAddress == null) return null
    return CargoOrderPayUiModel(
        currentCarType = currentCarType,
        currentCarSubType = currentCarSubType,
        transportType = transportType,
        carReserveType = CarReserveType.Reservation(reservationTime),
        routesInfo = routesInfo,
        cargoInfo = cargoInfo,
        carryService = carryService,
        additionalServices = additionalServices,
        remark = remark,
        checkEnable = false,
        payType = OrderPayType.Online,
        myOfferAmount = myOfferAmount,
        diffReportId = null
    )
}
