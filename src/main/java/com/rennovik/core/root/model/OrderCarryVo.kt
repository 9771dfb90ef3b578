/*
 * Groups a list of carry details with a spec, its display string and a fee, and sends them through
 * a Parcel. The list is nested by calling each element's writeToParcel and is read back through
 * OrderCarryDetailVo.CREATOR. Both classes' formats therefore share one stream and must stay
 * aligned.
 */
package com.rennovik.core.root.model

import android.os.Parcel
import android.os.Parcelable

data class OrderCarryVo(
    val orderCarryDetailVoList: List<OrderCarryDetailVo>? = null,
    val spec: Int? = null,
    val specString: String? = null,
    val carryFee: String? = null
) : Parcelable {

    class Creator : Parcelable.Creator<OrderCarryVo> {
        override fun createFromParcel(parcel: Parcel): OrderCarryVo =
            OrderCarryVo(
                if (parcel.readInt() == 0) null else {
                    // This is the count written right after the flag. An empty list gives 0, so
                    // repeat runs zero times and an empty list comes back, not null.
                    val size = parcel.readInt()
                    val list = ArrayList<OrderCarryDetailVo>(size)
                    repeat(size) {
                        // Each element reads its own fields in sequence, so later elements and the
                        // spec field line up only if this read consumes what writeToParcel wrote.
                        list.add(OrderCarryDetailVo.CREATOR.createFromParcel(parcel))
                    }
                    list
                },
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
            )

        override fun newArray(size: Int): Array<OrderCarryVo?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Presence flag, then the list size, then each element
        if (orderCarryDetailVoList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(orderCarryDetailVoList.size)
            orderCarryDetailVoList.forEach { x -> x.writeToParcel(out, flags) }
        }
        if (spec == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(spec)
        }
        // Both strings come after spec, and readString returns null where null was written.
        out.writeString(specString)
        out.writeString(carryFee)
    }

    companion object {
        @kotlin.jvm.JvmField
        val CREATOR: Parcelable.Creator<OrderCarryVo> = Creator()
    }
}
