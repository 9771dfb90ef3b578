/*
 * Holds the car type codes, a spec number, the floor carry fee entries for the end and start of a
 * trip, and a start location, and passes them through an Android Parcel by hand. writeToParcel
 * writes the fields in a fixed order, and createFromParcel reads them back by position in that
 * same order. Each list is stored as its size followed by its elements. Any field added, removed
 * or reordered on one side must be changed on the other in the same way.
 */
package com.rennovik.transport.home.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import java.util.ArrayList
import kotlinx.parcelize.parcelableCreator

@Keep
data class CarryServiceFeeRequestBean(
    var carSubTypeCode: String?,
    var carTypeCode: String,
    var spec: Int,
    var endFloorPriceList: List<FloorCarryFeeRequestBean>,
    var startFloorPriceList: List<FloorCarryFeeRequestBean>,
    var startLocation: LocationRequestBean
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<CarryServiceFeeRequestBean> {
        override fun createFromParcel(parcel: Parcel): CarryServiceFeeRequestBean {
            // Fields are read by position. The first string may be null, but the second is forced
            // non-null with !!, so a parcel holding a null carTypeCode throws
            // NullPointerException.
            return CarryServiceFeeRequestBean(
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt(),
                // element count followed by each element
                parcel.readInt().let { size ->
                    ArrayList<FloorCarryFeeRequestBean>(size).also { list ->
                        repeat(size) {
                            // Each element reads its own bytes from the shared parcel, so the loop
                            // count must equal the size written before the list.
                            list.add(parcelableCreator<FloorCarryFeeRequestBean>().createFromParcel(parcel))
                        }
                    }
                },
                parcel.readInt().let { size ->
                    ArrayList<FloorCarryFeeRequestBean>(size).also { list ->
                        repeat(size) {
                            // This second list fills startFloorPriceList, because writeToParcel
                            // writes endFloorPriceList first. If the two were swapped, the lists
                            // would be exchanged without any error.
                            list.add(parcelableCreator<FloorCarryFeeRequestBean>().createFromParcel(parcel))
                        }
                    }
                },
                parcelableCreator<LocationRequestBean>().createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<CarryServiceFeeRequestBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(carSubTypeCode)
        parcel.writeString(carTypeCode)
        parcel.writeInt(spec)
        // The element count comes before the elements so the reader knows how many to read. An
        // empty list writes only 0.
        parcel.writeInt(endFloorPriceList.size)
        for (bean in endFloorPriceList) {
            bean.writeToParcel(parcel, flags)
        }
        parcel.writeInt(startFloorPriceList.size)
        for (bean in startFloorPriceList) {
            bean.writeToParcel(parcel, flags)
        }
        // The location is written last to match the last argument read in createFromParcel.
        startLocation.writeToParcel(parcel, flags)
    }
}
