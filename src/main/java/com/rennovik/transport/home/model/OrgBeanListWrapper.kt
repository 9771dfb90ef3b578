/*
 * Wraps a nullable list of OrgBean so it can pass through an Android Parcel as one value.
 * writeToParcel and CREATOR must agree on the layout: a presence flag, then the size, then each
 * bean in list order.
 */
package com.rennovik.transport.home.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class OrgBeanListWrapper(
    var list: List<OrgBean>? = null
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrgBeanListWrapper> = object : Parcelable.Creator<OrgBeanListWrapper> {
            override fun createFromParcel(parcel: Parcel): OrgBeanListWrapper {
                // A zero flag restores a null list, so null and empty lists stay distinct after
                // the round trip.
                val list = if (parcel.readInt() == 0) null else parcel.run {
                    readInt().let { size ->
                        List(size) {
                            OrgBean.CREATOR.createFromParcel(this)
                        }
                    }
                }
                return OrgBeanListWrapper(list)
            }

            override fun newArray(size: Int): Array<OrgBeanListWrapper?> {
                return arrayOfNulls(size)
            }

        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            list?.let {
                writeInt(1)
                writeInt(it.size)
                for (orgBean in it) {
                    // Each bean is written with the same flags, and reading back depends on
                    // OrgBean.CREATOR consuming exactly what this wrote.
                    orgBean.writeToParcel(out, flags)
                }
            } ?: writeInt(0)
        }
    }
}
