/*
 * Parcelable UI model for one saved contact-and-address entry, with getters that build display
 * strings from it. When isSensitive is true, each getter masks part of the name, phone or address;
 * otherwise it shows the raw values. The masking is recomputed on every read and never changes the
 * stored fields.
 */
package com.rennovik.transport.home.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import unnamed.AmountUtils

@Keep
@Parcelize
data class CoDeliveryAddressBookItemUiModel(
    val id: Int,
    val name: String,
    val phone: String, // 联系电话
    val addressName: String, // 地址名/地址简称
    val addressDetail: String, // 详细地址
    val lat: Double,
    val lon: Double,
    val houseNumber: String?, // 门牌号/详细地址门牌号
    val isSensitive: Boolean = true,
) : Parcelable {

    /**
     * 敏感信息脱敏处理
     */
    val displayNameAndPhone: String
        get() = if (isSensitive) {
            // Keeps the first character of the name and the phone digits outside indexes 3 to 7,
            // so "13812345678" becomes "138****5678". A one-letter name still gets "*" appended.
            // Empty values are dropped before joining with "/".
            arrayOf(
                name.takeIf { it.isNotEmpty() }?.replaceRange(
                    startIndex = 1.coerceAtMost(name.length),
                    endIndex = name.length,
                    replacement = "*"
                ),
                phone.takeIf { it.isNotEmpty() }?.replaceRange(
                    startIndex = 3.coerceAtMost(phone.length),
                    endIndex = 7.coerceAtMost(phone.length),
                    replacement = "****"
                ),
            ).filterNotNull().joinToString("/")
        } else {
            arrayOf(name.takeIf { it.isNotEmpty() }, phone.takeIf { it.isNotEmpty() })
                .filterNotNull().joinToString("/")
        }

    /**
     * 敏感信息脱敏处理（隐藏后8位）
     */
    val displayAddressTitle: String
        get() {
            val address = AmountUtils.combine(addressName, houseNumber)
            return if (isSensitive && address.isNotEmpty()) {
                // Keeps at least two leading characters and hides at most the last eight. A
                // 20-character address becomes its first 12 characters plus "****", and a
                // 5-character one becomes its first 2 plus "****".
                val start = (address.length - 8).coerceAtLeast(2.coerceAtMost(address.length))
                val end = address.length
                address.replaceRange(startIndex = start, endIndex = end, replacement = "****")
            } else {
                address
            }
        }

    /**
     * 敏感信息脱敏处理（隐藏后8位）
     */
    val displayAddressDetail: String
        get() = if (isSensitive && addressDetail.isNotEmpty()) {
            val start =
                (addressDetail.length - 8).coerceAtLeast(2.coerceAtMost(addressDetail.length))
            val end = addressDetail.length
            addressDetail.replaceRange(startIndex = start, endIndex = end, replacement = "****")
        } else {
            addressDetail
        }
}
