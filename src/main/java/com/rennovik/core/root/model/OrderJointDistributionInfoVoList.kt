/*
 * Pairs nullable start and end city names in a Parcelable value.
 */
package com.rennovik.core.root.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderJointDistributionInfoVoList(
    val startCityName: String? = null,
    val endCityName: String? = null
) : Parcelable
