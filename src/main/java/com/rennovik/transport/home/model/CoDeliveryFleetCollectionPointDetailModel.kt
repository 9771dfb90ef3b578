/*
 * Holds one fleet collection point and writes it to a Parcel by hand, so writeToParcel and
 * createFromParcel must handle the fields in the same order. Each nullable value is written as a
 * flag: 0 means null, and 1 is followed by the value. The service list is written as a count
 * followed by each entry's name, and is read back through valueOf. The two title getters pass the
 * name, address and road name to the imported join helpers.
 */
package com.rennovik.transport.home.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import unnamed.joinAddressTitle
import unnamed.joinPointAddressTitle

/**
 * 网点基础信息
 */
data class CoDeliveryFleetCollectionPointDetailModel(
    /**
     * 车队站点id
     */
    val collectionPointId: String,
    /**
     * 车队站点名称
     */
    val collectionPointName: String,
    /**
     * 车队站点地址
     */
    val collectionPointAddress: String,
    /**
     * 车队站点地址-详情
     */
    val collectionPointAddressDetail: String,
    /**
     * 道路名称
     */
    val roadName: String,
    /**
     * 距离
     */
    val distance: String,
    /**
     * 纬度
     */
    val lat: Double?,
    /**
     * 经度
     */
    val lon: Double?,
    /**
     * 支持服务列表
     */
    val supportService: List<CoDeliveryFleetStationService>,
    /**
     * 营业时间模型
     */
    val openingTimeSlot: OpeningTimeSlotModel?,
) : Parcelable {
    /**
     * Passes only the address and road name to joinAddressTitle. The point name is used only by
     * getCollectionPointAddressTitle.
     */
    fun getAddressTitle() = joinAddressTitle(collectionPointAddress, roadName)

    fun getCollectionPointAddressTitle() =
        joinPointAddressTitle(collectionPointName, collectionPointAddress, roadName)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(collectionPointId)
        parcel.writeString(collectionPointName)
        parcel.writeString(collectionPointAddress)
        parcel.writeString(collectionPointAddressDetail)
        parcel.writeString(roadName)
        parcel.writeString(distance)
        // writeDouble cannot write null, so a flag comes first. For example, a null lat writes
        // only 0, and lat 31.2 writes 1 followed by 31.2.
        if (null == lat) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(lat)
        }
        if (null == lon) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(lon)
        }
        // The count tells the reader how many strings follow. For two services this writes 2 and
        // then two names.
        parcel.writeInt(supportService.size)
        for (item in supportService) {
            parcel.writeString(item.name)
        }
        // The flag comes first so the reader knows whether to call the OpeningTimeSlotModel
        // creator, which reads the bytes written by its own writeToParcel.
        if (null == openingTimeSlot) parcel.writeInt(0) else {
            parcel.writeInt(1)
            openingTimeSlot.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CoDeliveryFleetCollectionPointDetailModel> {
        /**
         * Reads the flag written by writeToParcel. If the flag is 0, it returns null and does not
         * read a double.
         */
        private fun Parcel.readDoubleIfNeed(): Double? {
            return if (readInt() == 0) null else readDouble()
        }

        /**
         * The arguments read the data in the order writeToParcel wrote it. Any change to that
         * order on one side moves every later field on the other side. The six strings were
         * written from non-null properties, so each readString is asserted with !!.
         */
        override fun createFromParcel(parcel: Parcel): CoDeliveryFleetCollectionPointDetailModel {
            return CoDeliveryFleetCollectionPointDetailModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDoubleIfNeed(),
                parcel.readDoubleIfNeed(),
                buildList {
                    val size = parcel.readInt()
                    for (index in 0 until size) {
                        // Turns each stored name back into a constant with valueOf, which throws
                        // if no constant has that name.
                        add(parcel.readString()!!.let { CoDeliveryFleetStationService.valueOf(it) })
                    }
                },
                if (0 == parcel.readInt()) null
                else parcelableCreator<OpeningTimeSlotModel>().createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<CoDeliveryFleetCollectionPointDetailModel?> {
            return arrayOfNulls(size)
        }
    }
}
