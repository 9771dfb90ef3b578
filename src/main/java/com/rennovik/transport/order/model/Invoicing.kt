/*
 * Maps each of two constants to an integer code, 1 or 0, and a text label.
 */
package com.rennovik.transport.order.model

enum class Invoicing(val code: Int, val type: String) {
    INVOICING(code = 1, type = "开票"),
    NOT_INVOICING(code = 0, type = "不开票")
}
