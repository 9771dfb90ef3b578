/*
 * Parcelable, mutable record of one commodity line in an order; every field may stay unset, and
 * quantity defaults to zero.
 */
package com.rennovik.transport.home.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
@Parcelize
data class OneMoreOrderCommodityBean(
    var name: String? = null,
    var code: String? = null,
    var weight: Double? = null,
    var volume: Double? = null,
    var quantity: Int = 0,
    var packaging: String? = null,
    var pictures: List<String>? = null
): Parcelable
