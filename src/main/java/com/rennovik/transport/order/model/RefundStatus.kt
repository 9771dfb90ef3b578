/*
 * Pairs each refund status code, from 0 to 3, with its display label.
 */
package com.rennovik.transport.order.model

enum class RefundStatus(val code: Int, val status: String) {
    UNREFUND(0, "未退款"),
    REFUNDING(1, "退款中"),
    REFUNDED(2, "退款成功"),
    REFUND_FAIL(3, "退款失败"),
}
