/*
 * Models a pickable place that may be flagged as a province, with its names and codes and an
 * optional nested list of sub-regions, and passes it through a Parcel. writeToParcel walks the
 * children recursively. Creator reads them back through recursive CREATOR calls before it reads
 * the remaining fields. isPicked and isProvince are mutable flags that travel with the object.
 */
package com.rennovik.transport.commonly.model

import android.os.Parcel
import android.os.Parcelable

data class Region(
    var name: String?,
    var id: String? = "-1",
    var list: List<Region>? = null,
    var fullName: String? = null,
    var cityName: String? = null,
    var isPicked: Boolean = false,
    var isProvince: Boolean = false,
    var cityCode: String? = null,
    var provinceName: String? = null,
    var provinceCode: String? = null,
    var code: String? = null,
) : Parcelable {

    /**
     * Write order must match createFromParcel exactly: name, id, the list marker with its
     * children, then fullName through code, with booleans written as 1 or 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(name)
            writeString(id)
            // A null list writes a single 0. A non-null list writes 1, its size and then each
            // child in full, so an empty list becomes 1, 0 and reads back as an empty list rather
            // than null.
            list?.let {
                writeInt(1)
                writeInt(it.size)
                it.forEach { region ->
                    region.writeToParcel(out, flags)
                }
            } ?: writeInt(0)
            writeString(fullName)
            writeString(cityName)
            // Each flag is stored as an Int, 1 or 0, and is read back as true for any nonzero
            // value.
            writeInt(if (isPicked) 1 else 0)
            writeInt(if (isProvince) 1 else 0)
            writeString(cityCode)
            writeString(provinceName)
            writeString(provinceCode)
            writeString(code)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Region> {
        override fun createFromParcel(parcel: Parcel): Region {
            val name = parcel.readString()
            val id = parcel.readString()
            // A zero marker means the list was written as null
            val list: ArrayList<Region>?
            if (parcel.readInt() == 0) {
                list = null
            } else {
                val count = parcel.readInt()
                list = ArrayList(count)
                0.until(count).forEach {
                    // Each child is rebuilt through CREATOR, which consumes the child's whole
                    // record, including its own nested list, before the parent's fullName is read.
                    list.add(CREATOR.createFromParcel(parcel))
                }
            }
            // These arguments are positional and must follow the write order of fullName through
            // code.
            return Region(
                name,
                id,
                list,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<Region?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Region> = Creator()
    }

}
