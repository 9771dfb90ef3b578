/*
 * Carries a record of labels, optional pictures, text, user ids, coordinates and a score, and lets
 * Android pass it between components as a Parcelable. writeToParcel flattens the fields in a fixed
 * order, and the secondary constructor, reached through CREATOR.createFromParcel, reads them back
 * in that same order. Nullable picture lists are decoded by readCommentPictures.
 */
package com.rennovik.core.root.model

import android.os.Parcel
import android.os.Parcelable

data class CommonInfo(val commentLabel: List<String>?,

                              val commentPictures:  List<CommentPicture?>?,

                              val content: String?,

                              val createTime: String?,

                              val driverUserId: Int,

                              val driverUserNickName: String?,

                              val id: Int,

                              val lat: String?,

                              val lon: String?,

                              val orderSn: String?,

                              val ownerUserId: Int,

                              val ownerUserName: String?,

                              val score: Int,

                              val showTime: String?,

                              val transportSn: String?):Parcelable{
    /**
     * Each read must match the type and position of its write in writeToParcel, because a swapped
     * or mistyped read shifts every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList(),
        readCommentPictures(parcel),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The label list goes first, so createStringArrayList must stay first in the constructor.
        parcel.writeStringList(commentLabel)
        // Presence flag, then size, then a presence flag before each picture
        if (commentPictures == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(commentPictures.size)
            // For example, a list [p, null] writes 1, 2, 1, p's fields, 0.
            for (picture in commentPictures) {
                if (picture == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    // The picture is written inline, so CommentPicture's reader must consume
                    // exactly what this writes.
                    picture.writeToParcel(parcel, flags)
                }
            }
        }
        parcel.writeString(content)
        parcel.writeString(createTime)
        parcel.writeInt(driverUserId)
        parcel.writeString(driverUserNickName)
        parcel.writeInt(id)
        parcel.writeString(lat)
        parcel.writeString(lon)
        parcel.writeString(orderSn)
        parcel.writeInt(ownerUserId)
        parcel.writeString(ownerUserName)
        parcel.writeInt(score)
        parcel.writeString(showTime)
        parcel.writeString(transportSn)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a static field named CREATOR to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<CommonInfo> {
        override fun createFromParcel(parcel: Parcel): CommonInfo {
            return CommonInfo(parcel)
        }

        override fun newArray(size: Int): Array<CommonInfo?> {
            return arrayOfNulls(size)
        }

        /**
         * A leading 0 yields null rather than an empty list, so null and empty stay distinct after
         * a round trip.
         */
        private fun readCommentPictures(parcel: Parcel): List<CommentPicture?>? {
            if (parcel.readInt() == 0) {
                return null
            }
            val size = parcel.readInt()
            val list = ArrayList<CommentPicture?>(size)
            var i = 0
            while (i != size) {
                // A non-zero flag hands off to CommentPicture.CREATOR, which reads the picture
                // from the current parcel position.
                list.add(if (parcel.readInt() == 0) null else CommentPicture.CREATOR.createFromParcel(parcel))
                i++
            }
            return list
        }
    }
}
