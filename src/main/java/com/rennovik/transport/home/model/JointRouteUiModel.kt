/*
 * Parcelable pair of load and unload addresses; either may be null, as in
 * JointOrderUiModel.DEFAULT.
 */
package com.rennovik.transport.home.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class JointRouteUiModel(
    val loadAddress: AddressDetailModel?,
    val unloadAddress: AddressDetailModel?
) : Parcelable
