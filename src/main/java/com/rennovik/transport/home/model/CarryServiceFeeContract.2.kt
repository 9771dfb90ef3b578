package com.rennovik.transport.home.model

/**
 * @param carType 车辆型号
 * @param model 车辆种类
 * @param loadAddress 装货地
 * @param unloadAddressList 各卸货地
 */
fun asDefaultCarryServiceUiModel(
    carType: CarTypeUiModel,
    model: CarSubTypeUiModel?,
    loadAddress: AddressLocationModel,
    unloadAddressList: List<AddressLocationModel>
): CarryServiceFeeUiModel {
    // Every address starts with null and 0 in its carry detail; spec defaults to full vehicle and
    // price stays null.
    return CarryServiceFeeUiModel(
        carType = carType,
        carSubType = model,
        carrySpec = CarryServiceCarSpec.Full,//默认装载规格 - 整车装运
        loadCarryServiceDetail = AddressCarryServiceDetail(loadAddress, null, 0),
        unloadCarryServiceDetails = unloadAddressList.map { AddressCarryServiceDetail(it, null, 0) },
        price = null
    )
}
