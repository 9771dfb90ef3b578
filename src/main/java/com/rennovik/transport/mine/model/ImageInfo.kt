/*
 * Pairs an image id with its path and passes both through a Parcel as two nullable strings. The
 * Parcel constructor reads them back in the order writeToParcel writes them.
 */
package com.rennovik.transport.mine.model

import android.os.Parcel
import android.os.Parcelable

data class ImageInfo(
    var id: String? = null,
    var path: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(path)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ImageInfo> {
            override fun createFromParcel(parcel: Parcel): ImageInfo {
                return ImageInfo(parcel)
            }

            override fun newArray(size: Int): Array<ImageInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
