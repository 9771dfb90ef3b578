/*
 * Extension conversions between UI models. makeOrder turns a filled-in form into a pay model and
 * returns null unless cargo, fleet and shipper are all set. toAddressDetailModel reshapes a flat
 * address book entry into nested location and contact models.
 */
package com.rennovik.transport.home.model

fun CoDeliveryOrderUiModel.makeOrder(): CoDeliveryOrderPayUiModel? {
    val self = this
    if (self.cargoInfo == null) {
        return null
    }
    if (self.fleet == null) {
        return null
    }
    if (self.shipperInfo == null) {
        return null
    }
    // The pay model starts without a ticket and with online payment. Its total price equals the
    // user's own offer, which may still be null.
    return CoDeliveryOrderPayUiModel(
        cityInfo = self.cityInfo,
        cargoInfo = self.cargoInfo,
        fleet = self.fleet,
        shipperInfo = self.shipperInfo,
        additionalServices = self.additionalServices,
        remark = self.remark,
        myOfferAmount = self.myOfferAmount,
        withTicket = false,
        payType = OrderPayType.Online,
        totalPrice = self.myOfferAmount
    )
}

fun CoDeliveryAddressBookItemUiModel.toAddressDetailModel(): AddressDetailModel {
    val self = this
    return AddressDetailModel(
        location = AddressLocationModel(
            lat = self.lat,
            lng = self.lon,
            addressName = self.addressName,
            addressDetail = self.addressDetail
        ),
        houseNumber = self.houseNumber,
        contacts = AddressContactsModel(
            name = self.name,
            phoneNumber = self.phone
        )
    )
}
