/*
 * Immutable event carrying an orderSn and a success flag; @Keep stops code shrinking from removing
 * or renaming it.
 */
package com.rennovik.core.pay.event

import androidx.annotation.Keep

@Keep
class PayEvent(val orderSn: String, val success: Boolean)
