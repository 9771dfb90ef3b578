/*
 * Wraps one optional CoDeliveryFleetItemBean and writes it to a Parcel as a 0/1 presence flag
 * followed by the item's own data. createFromParcel reads the flag and hands the rest of the
 * Parcel to CoDeliveryFleetItemBean.CREATOR. @Keep keeps code shrinking from removing or renaming
 * the class.
 */
package com.rennovik.transport.home.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * @Name: CoDeliveryFleetDetailBean
 * @Description: 车队详情数据模型
 */
@Keep
data class CoDeliveryFleetDetailBean(
    /**
     * 车队基础信息
     */
    var ownerChooseFleetDetailVo: CoDeliveryFleetItemBean? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The property is a var, so it is copied to a local value to allow the null check and
        // smart cast.
        val detail = ownerChooseFleetDetailVo
        if (null == detail) parcel.writeInt(0) else {
            parcel.writeInt(1)
            detail.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CoDeliveryFleetDetailBean> {
        override fun createFromParcel(parcel: Parcel): CoDeliveryFleetDetailBean {
            return CoDeliveryFleetDetailBean(
                if (0 == parcel.readInt()) null
                else CoDeliveryFleetItemBean.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<CoDeliveryFleetDetailBean?> {
            return arrayOfNulls(size)
        }
    }
}
