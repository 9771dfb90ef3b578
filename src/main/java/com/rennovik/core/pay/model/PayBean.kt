/*
 * Mutable payment record of authCode, orderSn, payType and txSn, all nullable and defaulting to
 * null, preserved by @Keep.
 */
package com.rennovik.core.pay.model

import androidx.annotation.Keep

@Keep
data class PayBean(
        var authCode: String? = null,
        var orderSn: String? = null,
        var payType: Int? = null,
        var txSn: String? = null
)
