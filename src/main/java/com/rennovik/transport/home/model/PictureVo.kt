/*
 * Describes a picture by id, name, path and picId, all nullable, and makes it Parcelable so it can
 * pass between Android components.
 */
package com.rennovik.transport.home.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class PictureVo(
    var id: String? = null,
    var name: String? = null,
    var path: String? = null,
    var picId: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PictureVo> = object : Parcelable.Creator<PictureVo> {
            override fun createFromParcel(parcel: Parcel): PictureVo {
                // Fields are read in the same order writeToParcel writes them, and a field written
                // as null comes back as null.
                return PictureVo(
                    id = parcel.readString(),
                    name = parcel.readString(),
                    path = parcel.readString(),
                    picId = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<PictureVo?> {
                return arrayOfNulls(size)
            }

        }
    }
    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(id)
            writeString(name)
            writeString(path)
            writeString(picId)
        }
    }
}
