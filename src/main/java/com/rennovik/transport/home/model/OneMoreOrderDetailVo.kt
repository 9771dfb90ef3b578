/*
 * Holds the details of an order as mutable properties and carries them between Android components
 * through the Parcel mechanism. The parcel form is written by hand: writeToParcel emits every
 * property in one fixed sequence, and Creator.createFromParcel reads them back in that same
 * sequence before calling the constructor. Nullable Ints and the two lists are preceded by a
 * presence flag. Strings are written directly. Any field added, removed or reordered must change
 * in both methods at the same position, or every later value is read from the wrong bytes. equals,
 * hashCode and toString are spelled out over the same properties.
 */
package com.rennovik.transport.home.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.parcelableCreator

@Keep
data class OneMoreOrderDetailVo constructor(var areaName: String? = null,
                                            var carTypeCode: String? = null,
                                            var carSubTypeCode: String? = null,
                                            var cityName: String? = null,
                                            var commodity: List<OneMoreOrderCommodityBean>?,
                                            var contact: String? = null,
                                            var contactPhone: String? = null,
                                            var roadName: String? = null,
                                            var startAddress: String? = null,
                                            var startAddressLat: String? = null,
                                            var startAddressLon: String? = null,
                                            var startAddressDetail: String? = null,
                                            var startAddressDetailTitle: String? = null,
                                            var startAddressServiceCode: Int? = null,
                                            var startAddressDepotId: Int? = null,
                                            var destList: List<OrderSaveRequestAddressBean>?,
                                            var orderType: Int = 0,
                                            var remark: String? = null,
                                            var transportType: Int = 0,
                                            var transportCompanyId: String? = null,
                                            var transportDriverId: String? = null,
                                            var startCityName: String? = null,
                                            var startCityCode: String? = null,
                                            var endCityName: String? = null,
                                            var endCityCode: String? = null,
                                            var fleetId: String?,
                                            var fleetName: String?,
                                            var fleetCompanyId: String?,
                                            var routeId: String?,
                                            var routeName: String?
) : Parcelable {

	// The Android framework finds a parcel's creator through a static field named CREATOR, and
	// @JvmField exposes this companion property as that static field.
	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<OneMoreOrderDetailVo> = Creator()
	}

	// Reads the values in exactly the sequence writeToParcel writes them, holding each in a local
	// until all are read.
	class Creator : Parcelable.Creator<OneMoreOrderDetailVo> {
		override fun createFromParcel(parcel: Parcel): OneMoreOrderDetailVo {
			val areaName = parcel.readString()
			val carTypeCode = parcel.readString()
			val carSubTypeCode = parcel.readString()
			val cityName = parcel.readString()
			// A leading 0 marks a null list, otherwise the size and the items follow
			val commodity: ArrayList<OneMoreOrderCommodityBean>?
			if (parcel.readInt() == 0) {
				commodity = null
			} else {
				// For a list of two items the writer produced 1, then 2, then the two items' own
				// bytes. Here 2 is the size, and the loop builds one element per pass.
				val size = parcel.readInt()
				commodity = ArrayList(size)
				for (i in 0 until size) {
					// Each element is rebuilt by the element class's own creator, which consumes
					// exactly the bytes that item.writeToParcel wrote for it.
					commodity.add(parcelableCreator<OneMoreOrderCommodityBean>().createFromParcel(parcel))
				}
			}
			val contact = parcel.readString()
			val contactPhone = parcel.readString()
			val roadName = parcel.readString()
			val startAddress = parcel.readString()
			val startAddressLat = parcel.readString()
			val startAddressLon = parcel.readString()
			val startAddressDetail = parcel.readString()
			val startAddressDetailTitle = parcel.readString()
			// The condition reads the presence flag first, and only a flag of 1 triggers a second
			// read. Written as 1, 42 this yields 42, while a single 0 yields null and consumes
			// only one int.
			val startAddressServiceCode = if (parcel.readInt() == 0) null else parcel.readInt()
			val startAddressDepotId = if (parcel.readInt() == 0) null else parcel.readInt()
			val destList: ArrayList<OrderSaveRequestAddressBean>?
			if (parcel.readInt() == 0) {
				destList = null
			} else {
				val size = parcel.readInt()
				destList = ArrayList(size)
				for (i in 0 until size) {
					// Elements are rebuilt through the element class's own CREATOR, which must
					// mirror that class's writeToParcel.
					destList.add(OrderSaveRequestAddressBean.CREATOR.createFromParcel(parcel))
				}
			}
			// orderType and transportType are non-nullable and travel as bare ints with no
			// presence flag.
			val orderType = parcel.readInt()
			val remark = parcel.readString()
			val transportType = parcel.readInt()
			val transportCompanyId = parcel.readString()
			val transportDriverId = parcel.readString()
			val startCityName = parcel.readString()
			val startCityCode = parcel.readString()
			val endCityName = parcel.readString()
			val endCityCode = parcel.readString()
			val fleetId = parcel.readString()
			val fleetName = parcel.readString()
			val fleetCompanyId = parcel.readString()
			val routeId = parcel.readString()
			val routeName = parcel.readString()
			// Arguments are positional, so their order must follow the constructor's parameter
			// list, not the parcel sequence.
			return OneMoreOrderDetailVo(areaName,
			                            carTypeCode,
			                            carSubTypeCode,
			                            cityName,
			                            commodity,
			                            contact,
			                            contactPhone,
			                            roadName,
			                            startAddress,
			                            startAddressLat,
			                            startAddressLon,
			                            startAddressDetail,
			                            startAddressDetailTitle,
			                            startAddressServiceCode,
			                            startAddressDepotId,
			                            destList,
			                            orderType,
			                            remark,
			                            transportType,
			                            transportCompanyId,
			                            transportDriverId,
			                            startCityName,
			                            startCityCode,
			                            endCityName,
			                            endCityCode,
			                            fleetId,
			                            fleetName,
			                            fleetCompanyId,
			                            routeId,
			                            routeName)
		}

		/**
		 * Used by the framework when it unparcels arrays of this type; the slots start as null.
		 */
		override fun newArray(size: Int): Array<OneMoreOrderDetailVo?> {
			return arrayOfNulls(size)
		}
	}

	// Returns 0 because no file descriptors or other special objects are written into the parcel.
	override fun describeContents(): Int {
		return 0
	}

	// Compares every constructor property in declaration order and stops at the first difference.
	// The lists compare element by element through List equality, so two different list instances
	// with equal items match.
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is OneMoreOrderDetailVo) return false

		if (areaName != other.areaName) return false
		if (carTypeCode != other.carTypeCode) return false
		if (carSubTypeCode != other.carSubTypeCode) return false
		if (cityName != other.cityName) return false
		if (commodity != other.commodity) return false
		if (contact != other.contact) return false
		if (contactPhone != other.contactPhone) return false
		if (roadName != other.roadName) return false
		if (startAddress != other.startAddress) return false
		if (startAddressLat != other.startAddressLat) return false
		if (startAddressLon != other.startAddressLon) return false
		if (startAddressDetail != other.startAddressDetail) return false
		if (startAddressDetailTitle != other.startAddressDetailTitle) return false
		if (startAddressServiceCode != other.startAddressServiceCode) return false
		if (startAddressDepotId != other.startAddressDepotId) return false
		if (destList != other.destList) return false
		if (orderType != other.orderType) return false
		if (remark != other.remark) return false
		if (transportType != other.transportType) return false
		if (transportCompanyId != other.transportCompanyId) return false
		if (transportDriverId != other.transportDriverId) return false
		if (startCityName != other.startCityName) return false
		if (startCityCode != other.startCityCode) return false
		if (endCityName != other.endCityName) return false
		if (endCityCode != other.endCityCode) return false
		if (fleetId != other.fleetId) return false
		if (fleetName != other.fleetName) return false
		if (fleetCompanyId != other.fleetCompanyId) return false
		if (routeId != other.routeId) return false
		if (routeName != other.routeName) return false

		return true
	}

	// Folds every property into one Int with the multiplier 31, in the same order as equals, so
	// equal objects get equal hashes. On a nullable String, hashCode resolves to Kotlin's
	// Any?.hashCode extension, which gives 0 for null, the same as the explicit ?: 0 forms. For
	// example, with areaName and carTypeCode both null, result is still 0 after the first two
	// steps.
	override fun hashCode(): Int {
		var result = areaName?.hashCode() ?: 0
		result = 31 * result + carTypeCode.hashCode()
		result = 31 * result + carSubTypeCode.hashCode()
		result = 31 * result + cityName.hashCode()
		result = 31 * result + (commodity?.hashCode() ?: 0)
		result = 31 * result + contact.hashCode()
		result = 31 * result + contactPhone.hashCode()
		result = 31 * result + roadName.hashCode()
		result = 31 * result + startAddress.hashCode()
		result = 31 * result + startAddressLat.hashCode()
		result = 31 * result + startAddressLon.hashCode()
		result = 31 * result + startAddressDetail.hashCode()
		result = 31 * result + startAddressDetailTitle.hashCode()
		result = 31 * result + startAddressServiceCode.hashCode()
		result = 31 * result + startAddressDepotId.hashCode()
		result = 31 * result + (destList?.hashCode() ?: 0)
		// The Int properties are added as their own values instead of calling hashCode. For Int
		// the two give the same number.
		result = 31 * result + orderType
		result = 31 * result + remark.hashCode()
		result = 31 * result + transportType
		result = 31 * result + transportCompanyId.hashCode()
		result = 31 * result + transportDriverId.hashCode()
		result = 31 * result + startCityName.hashCode()
		result = 31 * result + startCityCode.hashCode()
		result = 31 * result + endCityName.hashCode()
		result = 31 * result + endCityCode.hashCode()
		result = 31 * result + fleetId.hashCode()
		result = 31 * result + fleetName.hashCode()
		result = 31 * result + fleetCompanyId.hashCode()
		result = 31 * result + routeId.hashCode()
		result = 31 * result + routeName.hashCode()
		return result
	}

	// Lists each property as name=value in declaration order. A null value is appended as the text
	// null, and the lists use their own toString, so nested items print through their element
	// classes.
	override fun toString(): String {
		return buildString {
			append("OneMoreOrderDetailVo(")
			append("areaName=")
			append(areaName)
			append(", carTypeCode=")
			append(carTypeCode)
			append(", carSubTypeCode=")
			append(carSubTypeCode)
			append(", cityName=")
			append(cityName)
			append(", commodity=")
			append(commodity)
			append(", contact=")
			append(contact)
			append(", contactPhone=")
			append(contactPhone)
			append(", roadName=")
			append(roadName)
			append(", startAddress=")
			append(startAddress)
			append(", startAddressLat=")
			append(startAddressLat)
			append(", startAddressLon=")
			append(startAddressLon)
			append(", startAddressDetail=")
			append(startAddressDetail)
			append(", startAddressDetailTitle=")
			append(startAddressDetailTitle)
			append(", startAddressServiceCode=")
			append(startAddressServiceCode)
			append(", startAddressDepotId=")
			append(startAddressDepotId)
			append(", destList=")
			append(destList)
			append(", orderType=")
			append(orderType)
			append(", remark=")
			append(remark)
			append(", transportType=")
			append(transportType)
			append(", transportCompanyId=")
			append(transportCompanyId)
			append(", transportDriverId=")
			append(transportDriverId)
			append(", startCityName=")
			append(startCityName)
			append(", startCityCode=")
			append(startCityCode)
			append(", endCityName=")
			append(endCityName)
			append(", endCityCode=")
			append(endCityCode)
			append(", fleetId=")
			append(fleetId)
			append(", fleetName=")
			append(fleetName)
			append(", fleetCompanyId=")
			append(fleetCompanyId)
			append(", routeId=")
			append(routeId)
			append(", routeName=")
			append(routeName)
			append(')')
		}
	}

	// The order of writes here defines the parcel layout that createFromParcel depends on. Every
	// nullable String is passed straight to writeString, which also carries null.
	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeString(areaName)
		out.writeString(carTypeCode)
		out.writeString(carSubTypeCode)
		out.writeString(cityName)
		// Copying the mutable property into a local lets the null check smart-cast it, which
		// Kotlin does not allow on a var property. The size and items written below therefore come
		// from the same list that was checked.
		val commodity = this.commodity
		if (commodity == null) {
			// A 0 flag with nothing after it tells the reader to produce null.
			out.writeInt(0)
		} else {
			out.writeInt(1)
			out.writeInt(commodity.size)
			for (item in commodity) {
				// Each item writes itself with the same flags, so the element classes define their
				// own layout inside this parcel.
				item.writeToParcel(out, flags)
			}
		}
		out.writeString(contact)
		out.writeString(contactPhone)
		out.writeString(roadName)
		out.writeString(startAddress)
		out.writeString(startAddressLat)
		out.writeString(startAddressLon)
		out.writeString(startAddressDetail)
		out.writeString(startAddressDetailTitle)
		// Same local-copy step so the Int can be smart-cast. A 1 flag is followed by the value; a
		// 0 flag stands alone.
		val startAddressServiceCode = this.startAddressServiceCode
		if (startAddressServiceCode == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			out.writeInt(startAddressServiceCode)
		}
		// Same flag-then-value scheme as startAddressServiceCode, read back by the matching pair
		// of readInt calls.
		val startAddressDepotId = this.startAddressDepotId
		if (startAddressDepotId == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			out.writeInt(startAddressDepotId)
		}
		// Same presence flag, size and items layout as commodity, read back through the element
		// class's CREATOR.
		val destList = this.destList
		if (destList == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			out.writeInt(destList.size)
			for (item in destList) {
				item.writeToParcel(out, flags)
			}
		}
		// Bare int with no flag, matching the single readInt on the reading side.
		out.writeInt(orderType)
		out.writeString(remark)
		out.writeInt(transportType)
		out.writeString(transportCompanyId)
		out.writeString(transportDriverId)
		out.writeString(startCityName)
		out.writeString(startCityCode)
		out.writeString(endCityName)
		out.writeString(endCityCode)
		// The fleet and route strings close the parcel, matching the last five reads in
		// createFromParcel.
		out.writeString(fleetId)
		out.writeString(fleetName)
		out.writeString(fleetCompanyId)
		out.writeString(routeId)
		out.writeString(routeName)
	}
}
