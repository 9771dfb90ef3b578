/*
 * Carries a company's contact details, car names, logo and pictures, and lets Android pass it
 * between components as a Parcelable. writeToParcel and Creator.createFromParcel must walk the
 * fields in the same order: six strings, the logo behind a presence flag, the picture list behind
 * a flag and a count, then type. Pictures go through PictureVo's own parcel methods, so that
 * class's layout is part of this one.
 */
package com.rennovik.transport.home.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class CompanyVo(
    var address: String? = null,
    var carNames: List<String>? = null,
    var companyName: String? = null,
    var id: String? = null,
    var introduce: String? = null,
    var phone: String? = null,
    var logoId: PictureVo? = null,
    var pictureId: List<PictureVo>? = null,
    var type: Int = 0
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(address)
        out.writeStringList(carNames)
        out.writeString(companyName)
        out.writeString(id)
        out.writeString(introduce)
        out.writeString(phone)
        // nullable values are preceded by a presence flag (0 = null, 1 = present)
        val logo = logoId
        if (logo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            logo.writeToParcel(out, flags)
        }
        val pictures = pictureId
        if (pictures == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The count tells the reader how many pictures to read. An empty list writes flag 1
            // and count 0, so it comes back empty, not null.
            out.writeInt(pictures.size)
            for (picture in pictures) {
                picture.writeToParcel(out, flags)
            }
        }
        // type comes last, so the reader must take every picture first or it would read picture
        // data as type.
        out.writeInt(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CompanyVo> {
        override fun createFromParcel(parcel: Parcel): CompanyVo {
            val address = parcel.readString()
            // createStringArrayList gives null back when writeStringList was given null, so
            // carNames stays null.
            val carNames = parcel.createStringArrayList()
            val companyName = parcel.readString()
            val id = parcel.readString()
            val introduce = parcel.readString()
            val phone = parcel.readString()
            val logoId = if (parcel.readInt() == 0) null else PictureVo.CREATOR.createFromParcel(parcel)
            var pictureId: ArrayList<PictureVo>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                pictureId = ArrayList(size)
                repeat(size) {
                    pictureId.add(PictureVo.CREATOR.createFromParcel(parcel))
                }
            }
            val type = parcel.readInt()
            return CompanyVo(address, carNames, companyName, id, introduce, phone, logoId, pictureId, type)
        }

        override fun newArray(size: Int): Array<CompanyVo?> {
            return Array(size) { null }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CompanyVo> = Creator()
    }
}
