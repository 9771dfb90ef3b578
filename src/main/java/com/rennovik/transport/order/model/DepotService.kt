/*
 * Four start or end delivery modes, each pairing an integer code from 1 to 4 with a text label.
 */
package com.rennovik.transport.order.model

enum class DepotService(val code: Int, val status: String) {
  DEPOT_SERVICE_START_SELF_DELIVERY(1, "自送网点"),
  DEPOT_SERVICE_START_DEPOT_DELIVERY(2, "上门接货"),
  DEPOT_SERVICE_END_SELF_DELIVERY(3, "网点自提"),
  DEPOT_SERVICE_END_DEPOT_DELIVERY(4, "上门送货")
}
