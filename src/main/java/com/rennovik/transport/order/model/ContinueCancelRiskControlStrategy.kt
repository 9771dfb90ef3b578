/*
 * Three cases for repeated cancellations: Normal, Suspect carrying a cancel count, and Trigger
 * carrying a message.
 */
package com.rennovik.transport.order.model

sealed class ContinueCancelRiskControlStrategy {
  object Normal : ContinueCancelRiskControlStrategy()
  data class Suspect(val cancelNum: Int) : ContinueCancelRiskControlStrategy()
  data class Trigger(val msg: String) : ContinueCancelRiskControlStrategy()
}
