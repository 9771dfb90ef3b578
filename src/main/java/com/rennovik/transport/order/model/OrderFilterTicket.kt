/*
 * Holds the criteria of an order filter as an observable data-binding object that can also be sent
 * in a Parcel. The three request fields in the class body call notifyPropertyChanged from their
 * setters. clean resets every property and then signals one change for the whole object.
 * writeToParcel writes strings first, then marker-prefixed lists and payStatus. The nested Creator
 * reads them back in exactly that order to rebuild the object through its constructor, and CREATOR
 * exposes that Creator to the platform.
 */
package com.rennovik.transport.order.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import unnamed.OrderFilterType

@Keep
data class OrderFilterTicket(
    @Bindable
    var startTime: String? = null,
    @Bindable
    var endTime: String? = null,
    @Bindable
    var driverOrTel: String? = null,
    @Bindable
    var carNo: String? = null,
    @Bindable
    var address: String? = null,
    @Bindable
    var invoicingList: ArrayList<Int>? = arrayListOf(),
    @Bindable
    var businessTypeList: ArrayList<OrderFilterType>? = arrayListOf(),
    @Bindable
    var payStatus: Int? = null

): BaseObservable(), Parcelable {

    /**
     * Each setter of these three fields stores the value first and then notifies its generated
     * binding id, so bound views read the new value.
     */
    @Bindable
    var requestEndTime: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(com.rennovik.transport.order.BR.requestEndTime)
        }

    @Bindable
    var requestStartTime: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(com.rennovik.transport.order.BR.requestStartTime)
        }

    @Bindable
    var invoiceFlag: Int? = null
        set(value) {
            field = value
            notifyPropertyChanged(com.rennovik.transport.order.BR.invoiceFlag)
        }

    /**
     * Lists are reset to new empty lists rather than null. The single notifyChange call tells
     * listeners that all properties changed, which covers the constructor fields whose plain
     * setters send no notification of their own.
     */
    fun clean() {
        startTime = null
        endTime = null
        driverOrTel = null
        carNo = null
        address = null
        invoicingList = arrayListOf()
        businessTypeList = arrayListOf()
        payStatus = null
        requestStartTime = null
        requestEndTime = null
        invoiceFlag = null

        notifyChange()
    }

    /**
     * The write order here must match the read order in Creator.createFromParcel; reordering
     * either side shifts every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(startTime)
        parcel.writeString(endTime)
        parcel.writeString(driverOrTel)
        parcel.writeString(carNo)
        parcel.writeString(address)
        // Each nullable value is preceded by a marker: 0 for null, 1 for present
        invoicingList?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { item ->
                parcel.writeInt(item)
            }
        } ?: parcel.writeInt(0)

        // Enum entries are written by name, so a list of two types becomes 1, 2, then the two
        // names.
        businessTypeList?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
           it.forEach { item ->
               parcel.writeString(item.name)
           }
        } ?: parcel.writeInt(0)

        // A payStatus of 3 writes 1 then 3; a null payStatus writes a lone 0.
        payStatus?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<OrderFilterTicket> {
        override fun createFromParcel(parcel: Parcel): OrderFilterTicket {
            return OrderFilterTicket(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val result = ArrayList<Int>(size)
                    for (i in 0 until size) {
                        result.add(parcel.readInt())
                    }
                    result
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val result = ArrayList<OrderFilterType>(size)
                    for (i in 0 until size) {
                        // valueOf throws if the stored name matches no OrderFilterType entry, and
                        // the !! throws on a null string.
                        result.add(OrderFilterType.valueOf(parcel.readString()!!))
                    }
                    result
                },
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<OrderFilterTicket?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderFilterTicket> = Creator()
    }
}
