/*
 * Holds one loading address as nullable vars: region codes and names from province to district,
 * road, floor, address text, shipper contact, coordinates and a type code. Each defaults to null,
 * so an empty instance can be built and filled field by field.
 */
package com.rennovik.transport.home.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel read and write from these constructor properties; latitude and
 * longitude stay Strings, so callers must parse them and handle null.
 */
@Keep
@Parcelize
data class CoDeliveryHistoryStartAddressBean(
    /**
     * 区县编码
     */
    var addressAreaCode: String? = null,
    /**
     * 区县名称
     */
    var addressAreaName: String? = null,
    /**
     * 地市编码
     */
    var addressCityCode: String? = null,
    /**
     * 地市名称
     */
    var addressCityName: String? = null,
    /**
     * 省编码
     */
    var addressProvinceCode: String? = null,
    /**
     * 省名称
     */
    var addressProvinceName: String? = null,
    /**
     * 楼层编号
     */
    var floorCode: String? = null,
    /**
     * 实际装货地址
     */
    var ownerAddressName: String? = null,
    /**
     * 发货人手机号
     */
    var ownerMobile: String? = null,
    /**
     * 发货人
     */
    var ownerName: String? = null,
    /**
     * 街道道路名
     */
    var roadName: String? = null,
    /**
     * 装货地址
     */
    var startAddress: String? = null,
    /**
     * 具体详细地址  装货楼层、装货地址
     */
    var startAddressDetail: String? = null,
    /**
     * 具体详细地址展示文案  装货楼层、装货地址
     */
    var startAddressDetailTitle: String? = null,
    /**
     * 纬度
     */
    var startAddressLat: String? = null,
    /**
     * 经度
     */
    var startAddressLon: String? = null,
    /**
     * 开始地址类型
     */
    var startAddressType: Int? = null,
) : Parcelable
