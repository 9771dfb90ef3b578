/*
 * Carries an organization's id, name and optional city as a Parcelable for passing between Android
 * components. writeToParcel writes four strings in a fixed order, and createFromParcel reads them
 * back in that same order.
 */
package com.rennovik.transport.home.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class OrgUiModel(
    val id: String,
    val name: String,
    val cityName: String?,
    val cityCode: String?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrgUiModel> = object :
            Parcelable.Creator<OrgUiModel> {
            override fun createFromParcel(parcel: Parcel): OrgUiModel {
                return parcel.run {
                    OrgUiModel(
                        id = readString()!!,
                        name = readString()!!,
                        cityName = readString(),
                        cityCode = readString()
                    )
                }
            }

            override fun newArray(size: Int): Array<OrgUiModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(id)
            writeString(name)
            writeString(cityName)
            writeString(cityCode)
        }
    }
}
