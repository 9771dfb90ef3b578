/*
 * Extension functions turn a cargo order being edited into a payment model, either for an order
 * placed now or for one reserved at a given time. The two differ only in reserve type; every other
 * field is copied the same way.
 */
package com.rennovik.transport.home.model

/**
 * Returns null if no car type or load address is set. Otherwise copies the order and starts with
 * Online payment, no invoice and no price detail yet.
 */
fun CargoOrderUiModel.makeOrderNow(): CargoOrderPayUiModel? {
    // Car type and load address are the only fields checked here, so a missing sub type or offer
    // amount still yields a model.
    if (currentCarType == null || routesInfo.loadAddress == null) return null
    return CargoOrderPayUiModel(
        carType = currentCarType,
        carSubType = currentCarSubType,
        transportType = transportType,
        reserveType = CarReserveType.Now,
        routesInfo = routesInfo,
        cargoInfo = cargoInfo,
        extraCarryService = carryService,
        extraAdditionalServices = additionalServices,
        orderRemark = remark,
        withTicket = false,
        payType = OrderPayType.Online,
        myOfferAmount = myOfferAmount,
        orderPriceDetail = null
    )
}

/**
 * Builds the same model as makeOrderNow, except that the reserve type wraps reservationTime, which
 * is passed through as given, so a zero or past value is not rejected here.
 */
fun CargoOrderUiModel.makeOrderReservation(reservationTime: Long): CargoOrderPayUiModel? {
    if (currentCarType == null || routesInfo.loadAddress == null) return null
    // Field names change on the way across: remark becomes orderRemark, and carryService and
    // additionalServices become the extra service fields.
    return CargoOrderPayUiModel(
        carType = currentCarType,
        carSubType = currentCarSubType,
        transportType = transportType,
        reserveType = CarReserveType.Reservation(reservationTime),
        routesInfo = routesInfo,
        cargoInfo = cargoInfo,
        extraCarryService = carryService,
        extraAdditionalServices = additionalServices,
        orderRemark = remark,
        withTicket = false,
        payType = OrderPayType.Online,
        myOfferAmount = myOfferAmount,
        orderPriceDetail = null
    )
}
