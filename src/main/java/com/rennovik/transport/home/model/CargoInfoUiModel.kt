/*
 * Carries a cargo description (type, optional package, weight, volume, count and picture list) as
 * a Parcelable value, so it can be passed between Android components. writeToParcel and
 * Creator.createFromParcel must handle the fields in the same order: type first, then each
 * nullable value behind an int presence flag, then the image count and each image. Changing the
 * order or a flag on one side alone corrupts every field after it. DEFAULT gives a common-type
 * model with nothing else set.
 */
package com.rennovik.transport.home.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class CargoInfoUiModel(
    val cargoType: CargoType,
    val cargoPackage: CargoPackage?,
    val cargoWeight: Double?,
    val cargoVolume: Double?,
    val cargoNumber: Int?,
    val images: List<UploadPictureUiModel>
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            cargoType.writeToParcel(this, flags)
            // Nullable values are preceded by a presence flag (0 = null, 1 = present)
            if (cargoPackage == null) {
                writeInt(0)
            } else {
                writeInt(1)
                cargoPackage.writeToParcel(this, flags)
            }
            if (cargoWeight == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(cargoWeight)
            }
            if (cargoVolume == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(cargoVolume)
            }
            if (cargoNumber == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(cargoNumber)
            }
            // The size goes before the entries so the reader can allocate the list and loop
            // exactly that many times; an empty list writes only 0.
            writeInt(images.size)
            for (image in images) {
                image.writeToParcel(this, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<CargoInfoUiModel> {
        override fun createFromParcel(`in`: Parcel): CargoInfoUiModel {
            with(`in`) {
                val type = CargoType.CREATOR.createFromParcel(this)
                // Reads the presence flag written by writeToParcel; any value other than 0 means a
                // package follows.
                val cargoPackage = if (readInt() == 0) null else CargoPackage.CREATOR.createFromParcel(this)
                val weight = if (readInt() == 0) null else readDouble()
                val volume = if (readInt() == 0) null else readDouble()
                val number = if (readInt() == 0) null else readInt()
                val size = readInt()
                val images = ArrayList<UploadPictureUiModel>(size)
                var i = 0
                while (i != size) {
                    images.add(UploadPictureUiModel.CREATOR.createFromParcel(this))
                    i++
                }
                return CargoInfoUiModel(type, cargoPackage, weight, volume, number, images)
            }
        }

        override fun newArray(size: Int): Array<CargoInfoUiModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        val DEFAULT =
            CargoInfoUiModel(CargoType.COMMON, null, null, null, null, emptyList())
        @JvmField val CREATOR: Parcelable.Creator<CargoInfoUiModel> = Creator()
    }

}
