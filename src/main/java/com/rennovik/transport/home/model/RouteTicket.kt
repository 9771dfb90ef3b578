/*
 * Parcelable holder for one route ticket: origin address and contact text, coordinates kept as
 * strings, and a nested list of RouteBean legs, all nullable and defaulting to null.
 */
package com.rennovik.transport.home.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
/**
 * 路线单
 */
data class RouteTicket(
    // 路单id
    var id: Long? = null,
    // (原点)地址名称
    var originAddressName: String? = null,
    // (原点)详细地址
    var originAddressDetail: String? = null,
    // (原点)联系人姓名
    var originUserName: String? = null,
    // (原点)联系人手机号
    var originUserPhone: String? = null,


    // 纬度
    var lat: String? = null,
    // 经度
    var lon: String? = null,
    // 作业路线
    val roadName: String? = null,

    // 路程单
    var routeBeanList: List<RouteBean>? = null
) : Parcelable
