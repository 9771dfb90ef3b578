/*
 * Parcelable UI state pairing one optional load address with a list of unload addresses.
 */
package com.rennovik.transport.home.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class RoutesInfoUiModel(
    val loadAddress: AddressDetailModel?,
    val unloadAddressList: List<AddressDetailModel>
) : Parcelable {

    companion object {
        /**
         * Empty starting value with no load address and no unload addresses.
         */
        val DEFAULT = RoutesInfoUiModel(null, emptyList())
    }
}
