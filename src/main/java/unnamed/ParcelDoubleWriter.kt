package unnamed

import android.os.Parcel

/** Writes a present nullable double as its flag followed by the value. */
object ParcelDoubleWriter {
    @JvmStatic
    fun writeDouble(parcel: Parcel, flag: Int, value: Double) {
        parcel.writeInt(flag)
        parcel.writeDouble(value)
    }
}
