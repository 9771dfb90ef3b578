/*
 * Holds a payment record with two item lists and their totals, a pay type, a wait fee and wait
 * time, and two mobile strings, and moves it through a Parcel. writeToParcel emits the fields in
 * constructor order. createFromParcel reads them back by position in that same order. Adding,
 * removing or reordering a field means changing both methods together.
 */
package com.rennovik.transport.order.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class PaymentBean(
    val driverMoible: String? = null,
    val havePidList: List<HavePidListBean>?,
    val havePidTotalAmount: String?,
    val lastUpdateTime: String?,
    val notPidList: List<NotPidListBean>?,
    val notPidTotalAmount: String?,
    val payType: Int? = 0,
    val waitFee: Double?,
    val waitTime: Int?,
    val ownerMobile: String? = null
) :Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(driverMoible)
        // null marker, then size and each item
        if(havePidList == null) dest.writeInt(0) else {
            // Items are written by their own writeToParcel and read back by
            // HavePidListBean.CREATOR, so those two must consume the same bytes. For example, a
            // two-item list writes 1, 2, then both items, while a null list writes only 0.
            dest.writeInt(1);dest.writeInt(havePidList.size)
            for (item in havePidList) item.writeToParcel(dest, flags)
        }
        dest.writeString(havePidTotalAmount)
        dest.writeString(lastUpdateTime)
        if(notPidList == null) dest.writeInt(0) else {
            dest.writeInt(1);dest.writeInt(notPidList.size)
            for (item in notPidList) item.writeToParcel(dest, flags)
        }
        dest.writeString(notPidTotalAmount)
        // payType defaults to 0 but can still be passed as null, so it carries a presence int like
        // waitFee and waitTime.
        if(payType == null) dest.writeInt(0) else{
            dest.writeInt(1);dest.writeInt(payType)
        }
        if(waitFee == null) dest.writeInt(0) else {
            dest.writeInt(1);dest.writeDouble(waitFee)
        }
        if(waitTime == null) dest.writeInt(0) else {
            dest.writeInt(1);dest.writeInt(waitTime)
        }
        dest.writeString(ownerMobile)
    }



    companion object CREATOR : Parcelable.Creator<PaymentBean> {
        override fun createFromParcel(parcel: Parcel): PaymentBean {
            return PaymentBean(
                parcel.readString(),
                if(parcel.readInt() == 0) null else {
                    // The size is read only when the marker is 1, and it sets both the list
                    // capacity and the number of items read.
                    val size = parcel.readInt()
                    ArrayList<HavePidListBean>(size).apply {
                        repeat(size) { add(HavePidListBean.CREATOR.createFromParcel(parcel)) }
                    }
                },
                parcel.readString(),
                parcel.readString(),
                if(parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    ArrayList<NotPidListBean>(size).apply {
                        repeat(size) { add(NotPidListBean.CREATOR.createFromParcel(parcel)) }
                    }
                },
                parcel.readString(),
                if(parcel.readInt() == 0) null else parcel.readInt(),
                if(parcel.readInt() == 0) null else parcel.readDouble(),
                if(parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PaymentBean?> {
            return arrayOfNulls(size)
        }
    }



}
