/*
 * Carries a driver's profile, vehicle dimensions, contact details and car images between Android
 * components by flattening them into a Parcel and rebuilding them. writeToParcel writes all
 * seventeen properties in declaration order. The CREATOR companion reads them back in exactly that
 * order, so adding, removing or reordering a field means changing both sides together. Nullable
 * numbers and the image list are preceded by a 1/0 presence flag, while strings and string lists
 * rely on Parcel's own null encoding.
 */
package com.rennovik.transport.mine.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class DriverTicket(
    val id: Long?,
    val driverId: Long?,
    val carNo: String?,//司机所属车牌号
    val headUrl: String?,//司机头像
    val name: String?,//司机名称
    val carHeight: String?,//司机所属车的尺寸 高
    val carLength: String?,//司机所属车的尺寸 长
    val carWidth: String?,//司机所属车的尺寸 宽
    val star: Int = 5,//星级
    val compeletedCount: Int?,//完成订单
    val company: String?,//公司
    val carNumber: String?,
    val carType: String?,
    val phone: String?,//电话号
    val fleetNames: List<String>?,//车队名称
    val lable: List<String>?,
    val carImg: List<CarImgInfo>?
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // 1. id: Long?
        if (id != null) {
            // This is the presence flag: for id = 42 the parcel gets 1 then 42, and for null it
            // gets only 0, so createFromParcel skips readLong.
            dest.writeInt(1)
            dest.writeLong(id)
        } else {
            dest.writeInt(0)
        }

        // 2. driverId: Long?
        if (driverId != null) {
            dest.writeInt(1)
            dest.writeLong(driverId)
        } else {
            dest.writeInt(0)
        }

        // 3. carNo: String?
        dest.writeString(carNo)

        // 4. headUrl: String?
        dest.writeString(headUrl)

        // 5. name: String?
        dest.writeString(name)

        // 6. carHeight: String?
        dest.writeString(carHeight)

        // 7. carLength: String?
        dest.writeString(carLength)

        // 8. carWidth: String?
        dest.writeString(carWidth)

        // 9. star: Int
        dest.writeInt(star)

        // 10. compeletedCount: Int?
        if (compeletedCount != null) {
            dest.writeInt(1)
            dest.writeInt(compeletedCount)
        } else {
            dest.writeInt(0)
        }

        // 11. company: String?
        dest.writeString(company)

        // 12. carNumber: String?
        dest.writeString(carNumber)

        // 13. carType: String?
        dest.writeString(carType)

        // 14. phone: String?
        dest.writeString(phone)

        // 15. fleetNames: List<String>?
        dest.writeStringList(fleetNames)

        // 16. lable: List<String>?
        dest.writeStringList(lable)

        // 17. carImg: List<CarImgInfo>?
        // 非空时写入标记、数量，然后逐个写入元素
        if (carImg != null) {
            // The flag comes first, then the count, then each item's own fields: two images write
            // 1, 2, item one, item two, while an empty list writes 1, 0 and reads back as an empty
            // list, not null.
            dest.writeInt(1)
            dest.writeInt(carImg.size)
            for (item in carImg) {
                item.writeToParcel(dest, flags)
            }
        } else {
            dest.writeInt(0)
        }
    }

    /**
     * Returns 0 because no field carries a file descriptor.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DriverTicket> {
        override fun createFromParcel(parcel: Parcel): DriverTicket {
            // Every read must follow the write order above; a non-zero flag means a value follows.
            val id = if (parcel.readInt() != 0) parcel.readLong() else null

            val driverId = if (parcel.readInt() != 0) parcel.readLong() else null

            val carNo = parcel.readString()

            val headUrl = parcel.readString()

            val name = parcel.readString()

            val carHeight = parcel.readString()

            val carLength = parcel.readString()

            val carWidth = parcel.readString()

            // star是基本类型，直接读取
            val star = parcel.readInt()

            val compeletedCount = if (parcel.readInt() != 0) parcel.readInt() else null

            val company = parcel.readString()

            val carNumber = parcel.readString()

            val carType = parcel.readString()

            val phone = parcel.readString()

            // A null list written by writeStringList reads back as null here.
            val fleetNames = parcel.createStringArrayList()

            val lable = parcel.createStringArrayList()

            // 读取数量后逐个读取元素
            val carImg = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                // The list is pre-sized with the written count, and each element is rebuilt by
                // CarImgInfo's own creator, so that creator must read exactly what
                // CarImgInfo.writeToParcel wrote.
                ArrayList<CarImgInfo>(size).apply {
                    repeat(size) {
                        add(parcelableCreator<CarImgInfo>().createFromParcel(parcel))
                    }
                }
            } else null

            // star is taken from the parcel, so its default of 5 never applies on this path.
            return DriverTicket(
                id, driverId, carNo, headUrl, name, carHeight, carLength, carWidth, star, compeletedCount,
                company, carNumber, carType, phone, fleetNames, lable, carImg
            )
        }

        /**
         * The framework calls this to allocate arrays of this type, filled with nulls.
         */
        override fun newArray(size: Int): Array<DriverTicket?> = arrayOfNulls(size)
    }
}
