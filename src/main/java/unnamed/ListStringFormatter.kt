package unnamed

import android.os.Parcel

/** Parcel helpers of the driver row models. */
object ListStringFormatter {
    /** Writes a list's presence flag and its size, then hands the list back for its items. */
    fun writeListPrefix(parcel: Parcel, flag: Int, list: List<*>): List<*> {
        parcel.writeInt(flag)
        parcel.writeInt(list.size)
        return list
    }
}
