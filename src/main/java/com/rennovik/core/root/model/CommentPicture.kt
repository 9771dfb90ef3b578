/*
 * Parcelable wrapper for one nullable Int id, sent as a presence flag followed by the value only
 * when it is present.
 */
package com.rennovik.core.root.model

import android.os.Parcel
import android.os.Parcelable

data class CommentPicture(val id:Int?):Parcelable{
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CommentPicture> {
        override fun createFromParcel(parcel: Parcel): CommentPicture {
            return CommentPicture(parcel)
        }

        override fun newArray(size: Int): Array<CommentPicture?> {
            return arrayOfNulls(size)
        }
    }
}
