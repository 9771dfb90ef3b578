/*
 * Wraps an optional list of CommonAddressBean so the whole list can be parcelled at once. Each
 * bean writes itself inline after a null flag and a count, and createFromParcel reads them back
 * through CommonAddressBean.CREATOR in the same sequence.
 */
package com.rennovik.transport.home.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import java.util.ArrayList

@Keep
data class CommonAddressListBean(var list: List<CommonAddressBean>? = null) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    // A leading 0 marks a null list; otherwise 1, the size, then each item.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The local copy lets the compiler smart-cast the mutable property to non-null.
        val list = list
        if (list == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(list.size)
            for (bean in list) {
                bean.writeToParcel(dest, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<CommonAddressListBean> {
        override fun createFromParcel(source: Parcel): CommonAddressListBean {
            // An empty list is written as 1 then 0, so it comes back as an empty list, not null.
            val list = if (source.readInt() == 0) {
                null
            } else {
                val size = source.readInt()
                val items = ArrayList<CommonAddressBean>(size)
                repeat(size) {
                    items.add(CommonAddressBean.CREATOR.createFromParcel(source))
                }
                items
            }
            return CommonAddressListBean(list)
        }

        override fun newArray(size: Int): Array<CommonAddressListBean?> {
            return arrayOfNulls(size)
        }
    }
}
