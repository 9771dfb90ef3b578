/*
 * Carries one vehicle type's display fields between Android components as a Parcelable and derives
 * half-load strings from them. The creator must read fields in exactly the order writeToParcel
 * writes them: seven strings, a sub-type count, each sub-type's own data, then the nullable image.
 */
package com.rennovik.transport.home.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class CarTypeUiModel(
    val id: String,
    val name: String,
    val carryCapacity: String,
    val volume: String,
    val length: String,
    val width: String,
    val height: String,
    val subTypeList: List<CarSubTypeUiModel>,
    val image: String?,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<CarTypeUiModel> {
        /**
         * The seven required strings are read with !!, so a null in any of those slots throws
         * instead of building a model; the list is rebuilt by reading the count first and then
         * handing each element to CarSubTypeUiModel.CREATOR.
         */
        override fun createFromParcel(parcel: Parcel): CarTypeUiModel {
            return CarTypeUiModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt().let { size ->
                    ArrayList<CarSubTypeUiModel>(size)
                        .also { list ->
                            repeat(size) {
                                list += CarSubTypeUiModel.CREATOR.createFromParcel(parcel)
                            }
                        }
                },
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CarTypeUiModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(carryCapacity)
        parcel.writeString(volume)
        parcel.writeString(length)
        parcel.writeString(width)
        parcel.writeString(height)
        // The count must come before the elements so createFromParcel knows how many sub-types to
        // read back before it reads image.
        parcel.writeInt(subTypeList.size)
        subTypeList.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(image)
    }

    // Halves a single value or both ends of a "min~max" range; "0" when it can't be parsed.
    val halfCapacity: String
        get() = carryCapacity.split("~").let { when (it.size) {
            // Example: "8" gives "4.0"; an empty or non-numeric string gives "0".
            1 -> (carryCapacity.toDoubleOrNull()?.div(2F))?.toString() ?: "0"
            // Example: "10~20" gives "5.0~10.0"; if either end fails to parse, the whole result is
            // "0", and three or more parts fall to the else branch.
            2 -> it.getOrNull(0)?.toDoubleOrNull()?.div(2F)?.let { first ->
                it.getOrNull(1)?.toDoubleOrNull()?.div(2F)?.let { last ->
                    "$first~$last"
                }
            } ?: "0"
            else -> "0"
           }
        }

    /**
     * Applies the same halving rules as halfCapacity to volume, so "3~6" becomes "1.5~3.0".
     */
    val halfVolume: String
        get() = volume.split("~").let { when (it.size) {
            1 -> (volume.toDoubleOrNull()?.div(2F))?.toString() ?: "0"
            2 -> it.getOrNull(0)?.toDoubleOrNull()?.div(2F)?.let { first ->
                it.getOrNull(1)?.toDoubleOrNull()?.div(2F)?.let { last ->
                    "$first~$last"
                }
            } ?: "0"
            else -> "0"
        }
    }
}
