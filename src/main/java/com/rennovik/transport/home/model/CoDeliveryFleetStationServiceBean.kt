/*
 * Carries four nullable fields, three strings and one Int, across Android process or component
 * boundaries as a Parcelable. writeToParcel and Creator.createFromParcel must stay in step: fields
 * go out and come back in constructor order, and serviceCode travels as a presence flag followed
 * by its value.
 */
package com.rennovik.transport.home.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class CoDeliveryFleetStationServiceBean(
    var depotId: String? = null,
    var remark: String? = null,
    var serviceCode: Int? = null,
    var serviceCodeName: String? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.depotId)
        out.writeString(this.remark)
        // A 0 marks a null serviceCode; otherwise 1 is written before the value.
        if (this.serviceCode == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this.serviceCode!!)
        }
        out.writeString(this.serviceCodeName)
    }

    class Creator : Parcelable.Creator<CoDeliveryFleetStationServiceBean> {
        override fun createFromParcel(parcel: Parcel): CoDeliveryFleetStationServiceBean {
            // Arguments are read positionally. For the third one, a flag of 1 followed by 7 gives
            // serviceCode 7, while a flag of 0 gives null and reads no value.
            return CoDeliveryFleetStationServiceBean(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<CoDeliveryFleetStationServiceBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CoDeliveryFleetStationServiceBean> = Creator()
    }
}
