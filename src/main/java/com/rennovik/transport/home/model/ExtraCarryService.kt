/*
 * Models the three carrying options as a sealed hierarchy in which each subtype fixes its own code
 * and name, and makes each option Parcelable. The two singleton options write one int marker and
 * read it back to return the same object. The fee-based option writes only its fee detail. Neither
 * code nor name goes into the parcel, so the reader must already know the subtype and use that
 * subtype's CREATOR to rebuild it.
 */
package com.rennovik.transport.home.model

import android.os.Parcel
import android.os.Parcelable

sealed class ExtraCarryService(val code: String, val name: String) : Parcelable {
    object NoCarry : ExtraCarryService("10003", "不需要搬运") {
        @JvmField
        val CREATOR: Parcelable.Creator<NoCarry> = object : Parcelable.Creator<NoCarry> {
            override fun createFromParcel(parcel: Parcel): NoCarry {
                // consume the presence marker written by writeToParcel
                parcel.readInt()
                return NoCarry
            }

            override fun newArray(size: Int): Array<NoCarry?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }

    object DriverConfer : ExtraCarryService("10002", "需要搬运(司机商议)") {
        @JvmField
        val CREATOR: Parcelable.Creator<DriverConfer> = object : Parcelable.Creator<DriverConfer> {
            override fun createFromParcel(parcel: Parcel): DriverConfer {
                // consume the presence marker written by writeToParcel
                parcel.readInt()
                return DriverConfer
            }

            override fun newArray(size: Int): Array<DriverConfer?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }

    class PlatformStandard(
        val feeDetail: CarryServiceFeeUiModel
    ) : ExtraCarryService("10001", "需要搬运(平台标准计费)") {
        companion object CREATOR : Parcelable.Creator<PlatformStandard> {
            override fun createFromParcel(source: Parcel): PlatformStandard {
                // The fee detail's own creator reads exactly the fields that writeToParcel below
                // emits through feeDetail, so the two must stay paired.
                return PlatformStandard(CarryServiceFeeUiModel.CREATOR.createFromParcel(source))
            }

            override fun newArray(size: Int): Array<out PlatformStandard?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            feeDetail.writeToParcel(dest, flags)
        }
    }
}
