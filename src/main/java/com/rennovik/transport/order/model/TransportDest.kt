/*
 * Holds one end point of a transport order as an immutable value, with address, latitude and
 * longitude stored as strings, region codes, contact, quantity, volume and weight. Every property
 * is nullable and defaults to null, so an instance can be built from any subset of fields.
 */
package com.rennovik.transport.order.model

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class and its properties, so code that
 * matches properties by name at runtime still finds them.
 */
@Keep
data class TransportDest(
    val abnormalFlag: Int? = null,
    val abnormalRemark: String? = null,
    val areaCode: String? = null,
    val areaName: String? = null,
    val arriveStatus: Int? = null,
    val cityCode: String? = null,
    val cityName: String? = null,
    val contact: String? = null,
    val contactPhone: String? = null,
    val createBy: Int? = null,
    val createTime: String? = null,
    val delFlag: Int? = null,
    val depotId: Int? = null,
    val endAddress: String? = null,
    val endAddressDetail: String? = null,
    val endAddressDetailTitle: String? = null,
    val endAddressLat: String? = null,
    val endAddressLon: String? = null,
    val floorCode: String? = null,
    val id: Int? = null,
    val milage: Int? = null,
    val provinceCode: String? = null,
    val provinceName: String? = null,
    val quantity: Int? = null,
    val remark: String? = null,
    val roadName: String? = null,
    val serviceCode: Int? = null,
    val sort: Int? = null,
    val transportId: Int? = null,
    val transportSn: String? = null,
    val updateBy: Int? = null,
    val updateTime: String? = null,
    val volume: Int? = null,
    val weight: Int? = null
)
