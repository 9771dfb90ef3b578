/*
 * Carries one order destination (address, road, area, city code, contact and position), with every
 * field nullable and defaulting to null.
 */
package com.rennovik.core.root.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Latitude and longitude are kept as strings, not numbers.
 */
@Parcelize
data class OrderDest(
    val areaName: String? = null,
    val cityCode: String? = null,
    val contact: String? = null,
    val contactPhone: String? = null,
    val endAddress: String? = null,
    val endAddressDetail: String? = null,
    val endAddressDetailTitle: String? = null,
    val endAddressLat: String? = null,
    val endAddressLon: String? = null,
    val id: Int? = null,
    val roadName: String? = null,
    val sort: Int? = null,
) : Parcelable
