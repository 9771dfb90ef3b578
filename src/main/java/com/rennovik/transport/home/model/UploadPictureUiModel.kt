/*
 * Carries a picture's id and url for display and passes it through a Parcel, writing id then url
 * and reading them back in the same order.
 */
package com.rennovik.transport.home.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class UploadPictureUiModel(
    val id: String,
    val url: String,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(url)
    }

    companion object {
        /**
         * The placeholders differ from real pictures only by their fixed id and empty url, and as
         * a data class any instance with the same id and url compares equal to them.
         */
        val PLACE_HOLDER_CAMERA = UploadPictureUiModel("place_holder_camera", "")
        val PLACE_HOLDER_ADD = UploadPictureUiModel("place_holder_add", "")

        @JvmField
        val CREATOR: Parcelable.Creator<UploadPictureUiModel> = object : Parcelable.Creator<UploadPictureUiModel> {
            override fun createFromParcel(parcel: Parcel): UploadPictureUiModel {
                return UploadPictureUiModel(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<UploadPictureUiModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
