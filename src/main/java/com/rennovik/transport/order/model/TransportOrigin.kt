/*
 * Holds a transport order's origin: address text, region codes and names, contact details,
 * coordinates kept as strings, and record bookkeeping fields. Every property is nullable with a
 * null default, so any of them can be left out when constructing it.
 */
package com.rennovik.transport.order.model

import androidx.annotation.Keep

@Keep
data class TransportOrigin(
    val address: String? = null,
    val addressDetail: String? = null,
    val addressDetailTitle: String? = null,
    val areaCode: String? = null,
    val areaName: String? = null,
    val cityCode: String? = null,
    val cityName: String? = null,
    val contactName: String? = null,
    val contactPhone: String? = null,
    val createBy: Int? = null,
    val createTime: String? = null,
    val delFlag: Int? = null,
    val floorCode: String? = null,
    val id: Int? = null,
    val lat: String? = null,
    val lon: String? = null,
    val provinceCode: String? = null,
    val provinceName: String? = null,
    val remark: String? = null,
    val roadName: String? = null,
    val transportId: Int? = null,
    val transportSn: String? = null,
    val updateBy: Int? = null,
    val updateTime: String? = null
)
