/*
 * Describes a nearby driver and their vehicle, with dimensions, location, distance and score all
 * held as nullable strings, and lets the record travel through an Android Parcel. writeToParcel
 * writes the fields in constructor order, and CREATOR.createFromParcel reads them back by position
 * in that same order. Any added, removed or reordered field must be changed in both places at
 * once. The pictures are written by PictureVo itself and read back through PictureVo.CREATOR.
 */
package com.rennovik.transport.home.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * Keeps the class and its members from being removed or renamed by code shrinking.
 */
@Keep
data class NearDriverVo(
    //司机头像
    var avatarId: String? = null,
    var carHeight: String? = null,
    var carLength: String? = null,
    var carWidth: String? = null,
    var carPicIds: List<PictureVo>? = null,
    //车辆标签
    var carLabelName: String? = null,
    var carSubType: String? = null,
    //车辆类型
    var carType: String? = null,
    var companyName: String? = null,
    var companyPhone: String? = null,
    //距离
    var distance: String? = null,
    //司机姓名
    var driverName: String? = null,
    //驾驶员标签
    var driverTagList: List<String>? = null,
    //车辆空闲标签
    var emptyStatus: Int = 0,
    //集团名称
    var fleetNames: List<String>? = null,
    var id: String? = null,
    var lat: String? = null,
    var lon: String? = null,
    var mobile: String? = null,
    //车牌号
    var plateNo: String? = null,
    //评分
    var score: String? = null
) : Parcelable {

    /**
     * Replaces the data class's generated toString, so a new property shows up here only if it is
     * added by hand.
     */
    override fun toString(): String {
        return "NearDriverVo(avatarId=$avatarId, carHeight=$carHeight, carLength=$carLength, carWidth=$carWidth" +
                ", carPicIds=$carPicIds, carLabelName=$carLabelName, carSubType=$carSubType" +
                ", carType=$carType, companyName=$companyName, companyPhone=$companyPhone" +
                ", distance=$distance, driverName=$driverName, driverTagList=$driverTagList" +
                ", emptyStatus=$emptyStatus, fleetNames=$fleetNames" +
                ", id=$id, lat=$lat, lon=$lon, mobile=$mobile" +
                ", plateNo=$plateNo, score=$score" +
                ")"
    }

    /**
     * Returns 0 because the contents hold no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(avatarId)
        dest.writeString(carHeight)
        dest.writeString(carLength)
        dest.writeString(carWidth)
        // presence flag, then size and the pictures themselves
        val pictures = carPicIds
        // A null list writes only 0, while an empty list writes 1 and then size 0, so the reader
        // can tell null from empty. Two pictures write 1, then 2, then each picture's fields.
        if (pictures == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(pictures.size)
            for (picture in pictures) {
                // Each picture writes its own fields, and that layout must match what
                // PictureVo.CREATOR reads.
                picture.writeToParcel(dest, flags)
            }
        }
        dest.writeString(carLabelName)
        dest.writeString(carSubType)
        dest.writeString(carType)
        dest.writeString(companyName)
        dest.writeString(companyPhone)
        dest.writeString(distance)
        dest.writeString(driverName)
        // writeStringList also accepts null, and createStringArrayList gives null back for it.
        dest.writeStringList(driverTagList)
        dest.writeInt(emptyStatus)
        dest.writeStringList(fleetNames)
        dest.writeString(id)
        dest.writeString(lat)
        dest.writeString(lon)
        dest.writeString(mobile)
        dest.writeString(plateNo)
        dest.writeString(score)
    }

    /**
     * The companion is named CREATOR so that it compiles to the static CREATOR field that
     * Parcelable requires.
     */
    companion object CREATOR : Parcelable.Creator<NearDriverVo> {
        override fun createFromParcel(parcel: Parcel): NearDriverVo {
            // Arguments are positional and follow both the constructor's order and the order of
            // writeToParcel.
            return NearDriverVo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // Reads the count only after a nonzero flag, then rebuilds exactly that many
                    // pictures.
                    val size = parcel.readInt()
                    val pictures = ArrayList<PictureVo>(size)
                    var index = 0
                    while (index != size) {
                        pictures.add(PictureVo.CREATOR.createFromParcel(parcel))
                        index++
                    }
                    pictures
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.readInt(),
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Creates an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<NearDriverVo?> {
            return arrayOfNulls(size)
        }
    }
}
