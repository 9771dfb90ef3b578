/*
 * Parcelable search hit with numeric coordinates, display names and a distance string;
 * isCurrentLocation defaults to false.
 */
package com.rennovik.transport.home.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class SearchedAddressModel(
    val lat: Double,
    val lng: Double,
    val addressName: String?,
    val address: String?,
    val distance: String?,
    val isCurrentLocation: Boolean = false
) : Parcelable
