/*
 * Holds an order remark's text, images and tags, with checks for emptiness and for sameness that
 * treat null text as empty.
 */
package com.rennovik.transport.home.model

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class OrderRemark(
    val remark: String?,
    val images: List<String>,
    val remarkTag: List<String>,
) : Parcelable {

    /**
     *  判断是否为空
     */
    fun isEmpty(): Boolean {
        return remark.isNullOrEmpty() && images.isEmpty() && remarkTag.isEmpty()
    }

    /**
     *  判断两个实例是否相等
     */
    fun isTheSame(other: OrderRemark): Boolean {
        // Unlike the data-class equals, null text matches empty text here; the lists must still
        // match in order.
        return (remark ?: "") == (other.remark ?: "") &&
                images == other.images && remarkTag == other.remarkTag
    }


    companion object {
        val DEFAULT = OrderRemark(null, listOf(), listOf())
    }
}
