/*
 * Describes an organisation together with its city and province codes and names, all as nullable
 * strings. CREATOR round-trips the bean through a Parcel.
 */
package com.rennovik.transport.home.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * The null defaults allow OrgBean() to be built empty and filled in later through its var fields.
 */
@Keep
data class OrgBean(
    var cityCode: String? = null,
    var cityName: String? = null,
    var orgId: String? = null,
    var orgName: String? = null,
    var provinceCode: String? = null,
    var provinceName: String? = null
) : Parcelable {
    /**
     * Reads run in declaration order, as writeToParcel does: cityCode, cityName, orgId, orgName,
     * provinceCode, provinceName.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cityCode)
        parcel.writeString(cityName)
        parcel.writeString(orgId)
        parcel.writeString(orgName)
        parcel.writeString(provinceCode)
        parcel.writeString(provinceName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrgBean> {
        override fun createFromParcel(parcel: Parcel): OrgBean {
            return OrgBean(parcel)
        }

        override fun newArray(size: Int): Array<OrgBean?> {
            return arrayOfNulls(size)
        }
    }
}
