/*
 * Lists the outcomes of cancelling an order; the two violation cases carry a cancel count or a
 * message.
 */
package com.rennovik.transport.order.model

sealed class CancelOrderResult {
  object Success : CancelOrderResult()
  object Failure : CancelOrderResult()
  data class SuspectViolation(val cancelNum: Int) : CancelOrderResult()
  data class TriggerViolation(val msg: String) : CancelOrderResult()
}
