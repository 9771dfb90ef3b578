/*
 * Holds one station's address, location, contact, type and supported services, and lets it be
 * passed through an Android Parcel. writeToParcel writes every field in a fixed order, and CREATOR
 * rebuilds the object by reading the fields back in that same order, so the two sequences must
 * always change together. The nullable Int fields and the service list carry a leading 0/1 flag.
 * Each service element is written and read by CoDeliveryFleetStationServiceBean's own parceling
 * code.
 */
package com.rennovik.transport.home.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class and its members, so its property
 * names stay as declared.
 */
@Keep
data class CoDeliveryFleetStationBean(
    /**
     * 站点详细地址
     */
    var addressDetail: String? = null,
    /**
     * 站点标题
     */
    var addressDetailTitle: String? = null,
    /**
     * 站点详细地址+道路名称
     */
    var addressDetailAndRoadName: String? = null,
    /**
     * 站点位置纬度
     */
    var addressLat: String? = null,
    /**
     * 站点位置经度
     */
    var addressLon: String? = null,
    /**
     * 行政区域代码
     */
    var areaCode: Int? = null,
    /**
     * 行政区域名称
     */
    var areaName: String? = null,
    /**
     * 站点名称
     */
    var depotName: String? = null,
    /**
     * 站点类型（1:中心站 2:快运站 3:网点 4:三方仓库）
     */
    var depotType: Int? = null,
    /**
     * 站点距离，单位“m”
     */
    var distance: String? = null,
    /**
     * 营业时间
     */
    var openingHour: String? = null,
    /**
     * 站点品牌标识
     */
    var orgId: String? = null,
    /**
     * 站点id
     */
    var id: String? = null,
    /**
     * 该站点和当前客户建立合作关系时生成的关系id
     */
    var path: String? = null,
    /**
     * 站点联系电话
     */
    var phone: String? = null,
    /**
     * 站点联系人
     */
    var phonePerson: String? = null,
    /**
     * 站点图id
     */
    var picId: String? = null,
    /**
     * 图片地址
     */
    var picUrl: String? = null,
    /**
     * 站点备注
     */
    var remark: String? = null,
    /**
     * 站点所属道路名称
     */
    var roadName: String? = null,
    /**
     * 该站点支持的服务集合
     */
    var tdsList: List<CoDeliveryFleetStationServiceBean>? = null
) : Parcelable {
    /**
     * Zero tells the Parcelable framework that there are no special content kinds.
     */
    override fun describeContents(): Int = 0

    /**
     * writeString accepts null, so the String fields go in directly; only the Int and list fields
     * need the explicit presence flag.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(addressDetail)
        dest.writeString(addressDetailTitle)
        dest.writeString(addressDetailAndRoadName)
        dest.writeString(addressLat)
        dest.writeString(addressLon)
        // Nullable values are written as a presence flag followed by the value
        val areaCode = this.areaCode
        // For example, null writes a single 0, while 310 writes 1 and then 310, and the reader
        // consumes one or two ints to match.
        if (areaCode == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(areaCode)
        }
        dest.writeString(areaName)
        dest.writeString(depotName)
        val depotType = this.depotType
        if (depotType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(depotType)
        }
        dest.writeString(distance)
        dest.writeString(openingHour)
        dest.writeString(orgId)
        dest.writeString(id)
        dest.writeString(path)
        dest.writeString(phone)
        dest.writeString(phonePerson)
        dest.writeString(picId)
        dest.writeString(picUrl)
        dest.writeString(remark)
        dest.writeString(roadName)
        val tdsList = this.tdsList
        if (tdsList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The count comes before the elements so the reader knows how many to read. An empty
            // list writes 1 then 0 and comes back as an empty list, not null.
            dest.writeInt(tdsList.size)
            for (item in tdsList) {
                item.writeToParcel(dest, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CoDeliveryFleetStationBean> =
            object : Parcelable.Creator<CoDeliveryFleetStationBean> {
                // Named arguments are evaluated in the order they are written, so the reads run in
                // exactly the write order. Each flag read happens before its value read, and the
                // value read is skipped when the flag is 0.
                override fun createFromParcel(source: Parcel): CoDeliveryFleetStationBean =
                    CoDeliveryFleetStationBean(
                        addressDetail = source.readString(),
                        addressDetailTitle = source.readString(),
                        addressDetailAndRoadName = source.readString(),
                        addressLat = source.readString(),
                        addressLon = source.readString(),
                        areaCode = if (source.readInt() == 0) null else source.readInt(),
                        areaName = source.readString(),
                        depotName = source.readString(),
                        depotType = if (source.readInt() == 0) null else source.readInt(),
                        distance = source.readString(),
                        openingHour = source.readString(),
                        orgId = source.readString(),
                        id = source.readString(),
                        path = source.readString(),
                        phone = source.readString(),
                        phonePerson = source.readString(),
                        picId = source.readString(),
                        picUrl = source.readString(),
                        remark = source.readString(),
                        roadName = source.readString(),
                        tdsList = if (source.readInt() == 0) {
                            null
                        } else {
                            val size = source.readInt()
                            // The list is created with its capacity set to the read count. Each
                            // repeat reads one element through the element class's CREATOR, which
                            // must consume exactly what that element's writeToParcel produced.
                            val list = ArrayList<CoDeliveryFleetStationServiceBean>(size)
                            repeat(size) {
                                list.add(CoDeliveryFleetStationServiceBean.CREATOR.createFromParcel(source))
                            }
                            list
                        }
                    )

                // Supplies a null-filled array of the requested size, which the Parcelable
                // framework uses when reading arrays of this type.
                override fun newArray(size: Int): Array<CoDeliveryFleetStationBean?> =
                    arrayOfNulls(
                        size
                    )
            }
    }
}
