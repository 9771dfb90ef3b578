/*
 * Holds one fleet route's location, depot, contact and start and end city and area data, and lets
 * it be passed between Android components as a Parcelable. writeToParcel writes every property in
 * a fixed order, and CREATOR.createFromParcel reads them back in that same order to build a new
 * instance. Strings are written directly, while each nullable Int is written as a presence flag
 * followed by the value only when it is present. Any added, removed or reordered property must be
 * changed identically in both methods, or every later field is read from the wrong position.
 */
package com.rennovik.transport.home.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * 共配车队路线实体类
 */
@Keep
data class CoDeliveryFleetRouteBean(
    var addressLat: String? = null,            // 地址纬度
    var addressLon: String? = null,            // 地址经度
    var businessStatus: Int? = null,           // 业务状态
    var companyId: String? = null,             // 公司id
    var depotBusinessName: String? = null,     // 仓库业务名称
    var depotBusinessCode: Int? = null,        // 仓库业务编码
    var depotName: String? = null,             // 仓库名称
    var distance: String? = null,              // 距离
    var fleetId: String? = null,               // 车队id
    var fleetName: String? = null,             // 车队名称
    var fleetPhone: String? = null,            // 车队联系方式
    var logoImageId: String? = null,           // logo图片id
    var openingHour: String? = null,           // 营业时间
    var pointName: String? = null,             // 点位名称
    var routeId: String? = null,               // 路线Id
    var routeName: String? = null,             // 路线名称
    var startCityCode: String? = null,         // 起始城市编码
    var startCityName: String? = null,         // 起始城市名称
    var endCityCode: String? = null,           // 目的城市编码
    var endCityName: String? = null,           // 目的城市名称
    var startAreaCode: String? = null,         // 起始地区编码
    var startAreaName: String? = null,         // 起始地区名称
    var endAreaCode: String? = null,           // 目的地区编码
    var endAreaName: String? = null            // 目的地区名称
) : Parcelable {

    /** Parcelable的CREATOR */
    companion object {
        /**
         * JvmField makes CREATOR a static field on the class, which is where the Android framework
         * looks for it when unparceling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CoDeliveryFleetRouteBean> = object : Parcelable.Creator<CoDeliveryFleetRouteBean> {

            // Arguments are read in write order; for the two Int properties the first readInt is
            // the flag and the second runs only when the flag is nonzero, so a stored 1, 7 yields
            // 7, while a stored 0 yields null and consumes a single int.
            override fun createFromParcel(parcel: Parcel): CoDeliveryFleetRouteBean {
                return CoDeliveryFleetRouteBean(
                    addressLat = parcel.readString(),
                    addressLon = parcel.readString(),
                    businessStatus = if (parcel.readInt() == 0) null else parcel.readInt(),
                    companyId = parcel.readString(),
                    depotBusinessName = parcel.readString(),
                    depotBusinessCode = if (parcel.readInt() == 0) null else parcel.readInt(),
                    depotName = parcel.readString(),
                    distance = parcel.readString(),
                    fleetId = parcel.readString(),
                    fleetName = parcel.readString(),
                    fleetPhone = parcel.readString(),
                    logoImageId = parcel.readString(),
                    openingHour = parcel.readString(),
                    pointName = parcel.readString(),
                    routeId = parcel.readString(),
                    routeName = parcel.readString(),
                    startCityCode = parcel.readString(),
                    startCityName = parcel.readString(),
                    endCityCode = parcel.readString(),
                    endCityName = parcel.readString(),
                    startAreaCode = parcel.readString(),
                    startAreaName = parcel.readString(),
                    endAreaCode = parcel.readString(),
                    endAreaName = parcel.readString()
                )
            }

            // Returns an array of the requested size filled with nulls, for the framework to
            // populate when reading arrays of this type.
            override fun newArray(size: Int): Array<CoDeliveryFleetRouteBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    /** 重写describeContents */
    override fun describeContents(): Int {
        // Zero declares that the written data holds no special objects such as file descriptors.
        return 0
    }

    /** 重写writeToParcel，可空Int先写标记位(0为空，1为有值) */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(addressLat)
        out.writeString(addressLon)
        // Copied to a local val because a var property cannot be smart-cast to a non-null Int
        // after the null check.
        val status = businessStatus
        if (status == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(status)
        }
        out.writeString(companyId)
        out.writeString(depotBusinessName)
        // Same flag scheme as businessStatus: a lone 0 for null, otherwise 1 followed by the code.
        val code = depotBusinessCode
        if (code == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(code)
        }
        // The remaining strings follow in exactly the order createFromParcel reads them.
        out.writeString(depotName)
        out.writeString(distance)
        out.writeString(fleetId)
        out.writeString(fleetName)
        out.writeString(fleetPhone)
        out.writeString(logoImageId)
        out.writeString(openingHour)
        out.writeString(pointName)
        out.writeString(routeId)
        out.writeString(routeName)
        out.writeString(startCityCode)
        out.writeString(startCityName)
        out.writeString(endCityCode)
        out.writeString(endCityName)
        out.writeString(startAreaCode)
        out.writeString(startAreaName)
        out.writeString(endAreaCode)
        out.writeString(endAreaName)
    }

}
