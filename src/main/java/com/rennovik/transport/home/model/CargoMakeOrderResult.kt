/*
 * Lists the outcomes of placing a cargo order; two failures carry a message, and one also carries
 * a customer phone.
 */
package com.rennovik.transport.home.model

sealed class CargoMakeOrderResult {
    object Success : CargoMakeOrderResult()
    data class UnpaidOrderFailure(val msg: String) : CargoMakeOrderResult()
    data class ContinueCancelFailure(val msg: String, val customerPhone: String) : CargoMakeOrderResult()
    object NetworkFailure: CargoMakeOrderResult()
}
