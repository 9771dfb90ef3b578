/*
 * Payment choices that can be passed in a Parcel: online, offline, or on arrival with the paying
 * party.
 */
package com.rennovik.transport.home.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class OrderPayType : Parcelable {
    @Parcelize
    object Online : OrderPayType()

    @Parcelize
    object Offline : OrderPayType()

    /**
     * As a data class, two Arrive values are equal when their payer types match.
     */
    @Parcelize
    data class Arrive(val type: OrderPayArriveType) : OrderPayType()
}
