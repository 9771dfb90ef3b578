/*
 * Describes a tree of nodes that can be passed through a Parcel. Each node has an id and a name
 * and holds an optional list of child nodes of the same type. writeToParcel and Creator recurse
 * over the children in matching order. @Keep keeps the class intact under code shrinking.
 */
package com.rennovik.transport.commonly.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ProvinceCityAreaBean(
    var id: String? = null,
    var name: String? = null,
    val list: List<ProvinceCityAreaBean>? = null,
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(id)
            writeString(name)
            // A node with one child whose own list is null is written as id, name, 1, 1, and then
            // the child's id, name and 0.
            list?.let {
                writeInt(1)
                writeInt(it.size)
                it.forEach { item ->
                    item.writeToParcel(out, flags)
                }
            } ?: writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ProvinceCityAreaBean> {
        override fun createFromParcel(parcel: Parcel): ProvinceCityAreaBean {
            val id = parcel.readString()
            val name = parcel.readString()
            // A zero marker means the list was written as null
            val list: ArrayList<ProvinceCityAreaBean>?
            if (parcel.readInt() == 0) {
                list = null
            } else {
                val count = parcel.readInt()
                list = ArrayList(count)
                // Each child is read by calling CREATOR again, which consumes exactly what that
                // child's writeToParcel wrote.
                0.until(count).forEach {
                    list.add(CREATOR.createFromParcel(parcel))
                }
            }
            return ProvinceCityAreaBean(id, name, list)
        }

        override fun newArray(size: Int): Array<ProvinceCityAreaBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProvinceCityAreaBean> = Creator()
    }

}
