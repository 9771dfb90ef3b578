/*
 * Holds a waybill's price parts, suggested offer bounds and distance for display, and checks a
 * proposed offer against those bounds.
 */
package com.rennovik.transport.home.model

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

/**
 * 运单调价详情用于ui显示
 */
@Keep
@Parcelize
data class OrderPriceDetailUiModel(
    val myPriceAmount: Double,
    val guidePrice: Double,
    val taxPrice: Double,
    val busyPrice: Double,
    val nightPrice: Double,
    val totalPrice: Double,
    val suggestMaxPrice: Double?,
    val suggestMinPrice: Double?,
    val maxPercent: String?,
    val minPercent: String?,
    val distance: Double,
    ) :  Parcelable {

    fun checkValidOffer(amount : Double) : Boolean {
        // A null bound sets no limit, and bounds are inclusive: with a max of 100, an offer of 100
        // passes but 100.01 fails.
        val overMaxPrice = suggestMaxPrice != null && amount > suggestMaxPrice
        val lowerMinPrice = suggestMinPrice != null && amount < suggestMinPrice
        return !(overMaxPrice || lowerMinPrice)
    }
}
