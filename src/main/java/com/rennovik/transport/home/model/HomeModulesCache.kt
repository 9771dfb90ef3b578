/*
 * Parcelable wrapper around a HomeOrgModulesModel that marks the model as coming from cache.
 * Writing hands off entirely to the wrapped model's writeToParcel, and reading rebuilds it with
 * HomeOrgModulesModel.CREATOR, so this class's parcel layout is exactly that model's layout.
 */
package com.rennovik.transport.home.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class HomeModulesCache(val modulesModel: HomeOrgModulesModel) : Parcelable {
    companion object {
        fun fromHomeModules(modulesModel: HomeOrgModulesModel): HomeModulesCache =
            HomeModulesCache(modulesModel.copy(fromCache = true))

        @JvmField
        val CREATOR: Parcelable.Creator<HomeModulesCache> = Creator()
    }

    /**
     * Both conversions, into and out of the wrapper, copy with fromCache set to true, so a model
     * taken from here always reports that it came from cache.
     */
    fun toHomeOrgModule(): HomeOrgModulesModel = modulesModel.copy(fromCache = true)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        modulesModel.writeToParcel(out, flags)
    }

    class Creator : Parcelable.Creator<HomeModulesCache> {
        override fun createFromParcel(parcel: Parcel): HomeModulesCache {
            return HomeModulesCache(
                HomeOrgModulesModel.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<HomeModulesCache?> {
            return arrayOfNulls(size)
        }
    }
}
