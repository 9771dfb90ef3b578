/*
 * Immutable payment record with no default values, so every field, even the nullable ones, must be
 * passed at construction; @Keep preserves it.
 */
package com.rennovik.core.pay.model

import androidx.annotation.Keep

@Keep
data class PayBeanNew(
        val authCode: String?,
        val needRefresh: Int?,
        val orderSn: String?,
        val payFlag: String?,
        val refId: Long?,
        val txSn: String?
)
