/*
 * Mutable holder for a cancel count, its numeric status and description, two violation messages,
 * and an isViolation flag that is null when unset.
 */
package com.rennovik.transport.order.model

import androidx.annotation.Keep

@Keep
data class ContinueCancelStatusBean(
  var cancelNum: Int = 0,
  var cancelNumStatus: Int = 0,
  var cancelNumStatusDesc: String? = null,
  var oftenViolationMsg: String? = null,
  var violationMsg: String? = null,
  var isViolation: Boolean? = null,
)
