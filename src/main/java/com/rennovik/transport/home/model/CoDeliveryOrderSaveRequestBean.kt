/*
 * Holds the mutable request body for saving a co-delivery order: pickup address and coordinates,
 * contact, price, commodities, destinations, fleet, time window and extra services. All reference
 * fields are nullable and may stay unset, while depotServiceCode, invoiceFlag, lableFlag and
 * payType must be passed.
 */
package com.rennovik.transport.home.model

import androidx.annotation.Keep

@Keep
data class CoDeliveryOrderSaveRequestBean(
    var cargoOwnerPrice: Double?,
    var cityName: String?,
    var cityCode: String?,
    var commodity: List<OrderSaveRequestCommodityBean>?,
    var contact: String?,
    var contactPhone: String?,
    var roadName: String?,
    var startAddress: String?,
    /** 纬度 */
    var startAddressLat: String?,
    /** 经度 */
    var startAddressLon: String?,
    var startAddressDetail: String?,
    var startAddressDetailTitle: String?,
    var depotServiceCode: Int,
    var depotId: Int?,
    var destList: List<OrderSaveRequestAddressBean>?,
    var distance: Double?,
    var invoiceFlag: Int,
    var lableFlag: Int,
    var payType: Int,
    var fleetId: String?,
    var fleetName: String?,
    var orgId: String?,
    var remark: String?,
    var previewStartTime: String?,
    var previewEndTime: String?,
    var orderJointDistributionReq: CoDeliveryOrderDistributionBean?,
    var extraService: List<OrderSaveRequestExtraServiceBean>?
) {
    /**
     * Body properties sit outside the constructor, so equals, hashCode and copy ignore them; they
     * keep these defaults unless reassigned.
     */
    @Keep
    var previewFlag: Int = 0

    @Keep
    var transportType: Int = 8

    @Keep
    var orderType: Int = 6
}
