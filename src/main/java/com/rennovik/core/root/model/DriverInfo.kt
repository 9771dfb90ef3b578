/*
 * Carries a driver's account, vehicle and rating data between Android components by flattening it
 * into a Parcel. writeToParcel emits the fields in declaration order and Creator.createFromParcel
 * reads them back in exactly that order, so both sides must change together: adding, removing or
 * reordering a field on one side shifts every later read. Nullable ints, nested objects and typed
 * lists are preceded by a 0/1 presence flag, while strings and string lists rely on Parcel's own
 * null handling. A few computed properties give callers non-null values for display.
 */
package com.rennovik.core.root.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class DriverInfo(
    val authStatus: Int?,
    val authStatusName: String?,
    val balance: String?,
    val carHeight: String?,
    val carLableList: List<CarLable>?,
    val carLength: String?,
    val carNumberList: List<String>?,
    val carWidth: String?,
    val companyName: String?,
    val disableCert: Int?,
    val disableMember: Int?,
    var fleetNames: List<String>?, // 车队名称
    val driverLableList: List<DriverLable>?,
    val expireTime: String?, // 到期时间
    val mobileNum: String?,
    val nickName: String?,
    val carTypeName: String?, // 车型名称
    val pictureUrl: PictureUrl?,
    val score: Float, // 司机服务指数
    val finishCount: String,
    val carImg: List<CarImgBean>?,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DriverInfo> = Creator()
    }

    /**
     * For a flagged field, a flag of 0 yields null and any other value means the payload follows;
     * for example a null authStatus travels as a single 0, while 5 travels as 1 then 5.
     */
    class Creator : Parcelable.Creator<DriverInfo> {
        override fun newArray(size: Int): Array<DriverInfo?> = arrayOfNulls(size)

        // Each nullable list is written as a presence flag, then its size, then its items
        override fun createFromParcel(parcel: Parcel): DriverInfo = DriverInfo(
            authStatus = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
            authStatusName = parcel.readString(),
            balance = parcel.readString(),
            carHeight = parcel.readString(),
            carLableList = parcel.readInt().takeIf { it != 0 }?.let { val size = parcel.readInt(); ArrayList<CarLable>(size).apply { repeat(size) { add(CarLable.CREATOR.createFromParcel(parcel)) } } },
            carLength = parcel.readString(),
            carNumberList = parcel.createStringArrayList(),
            carWidth = parcel.readString(),
            companyName = parcel.readString(),
            disableCert = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
            disableMember = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
            fleetNames = parcel.createStringArrayList(),
            driverLableList = parcel.readInt().takeIf { it != 0 }?.let { val size = parcel.readInt(); ArrayList<DriverLable>(size).apply { repeat(size) { add(DriverLable.CREATOR.createFromParcel(parcel)) } } },
            expireTime = parcel.readString(),
            mobileNum = parcel.readString(),
            nickName = parcel.readString(),
            carTypeName = parcel.readString(),
            pictureUrl = parcel.readInt().takeIf { it != 0 }?.let { parcelableCreator<PictureUrl>().createFromParcel(parcel) },
            score = parcel.readFloat(),
            finishCount = parcel.readString()!!,
            carImg = parcel.readInt().takeIf { it != 0 }?.let { val size = parcel.readInt(); ArrayList<CarImgBean>(size).apply { repeat(size) { add(CarImgBean.CREATOR.createFromParcel(parcel)) } } },
        )
    }

    /**
     * Gives an empty string when there is no picture or the picture has no id.
     */
    val avatarId: String get() = pictureUrl?.id?.toString().orEmpty()
    /**
     * First plate in the list, or empty when the list is null or has no entries.
     */
    val carNumber: String get() = carNumberList?.getOrNull(0).orEmpty()

    val driverScore: Float get() = score

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // createFromParcel reads this flag first and reads the value only when the flag is
        // nonzero.
        if (authStatus == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(authStatus) }
        out.writeString(authStatusName)
        out.writeString(balance)
        out.writeString(carHeight)
        // Each label writes its own fields inline, and the read side rebuilds them one by one
        // through CarLable.CREATOR, so its format must stay in step too.
        if (carLableList == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(carLableList.size); for (it in carLableList) it.writeToParcel(out, flags) }
        out.writeString(carLength)
        // writeStringList encodes null on its own, so no flag precedes it, and the reader uses
        // createStringArrayList to match.
        out.writeStringList(carNumberList)
        out.writeString(carWidth)
        out.writeString(companyName)
        if (disableCert == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(disableCert) }
        if (disableMember == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(disableMember) }
        out.writeStringList(fleetNames)
        if (driverLableList == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(driverLableList.size); for (it in driverLableList) it.writeToParcel(out, flags) }
        out.writeString(expireTime)
        out.writeString(mobileNum)
        out.writeString(nickName)
        out.writeString(carTypeName)
        // A single object needs no size, only the flag before its fields.
        if (pictureUrl == null) out.writeInt(0) else { out.writeInt(1); pictureUrl.writeToParcel(out, flags) }
        out.writeFloat(score)
        // Written with no flag because the reader asserts a non-null string here.
        out.writeString(finishCount)
        if (carImg == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(carImg.size); for (it in carImg) it.writeToParcel(out, flags) }
    }
}
