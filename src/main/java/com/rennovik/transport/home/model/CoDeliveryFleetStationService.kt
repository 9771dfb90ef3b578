/*
 * Maps the numeric service codes 1 to 4 to service types, each with its code and a display name;
 * fromServiceCode returns null for null or any other code.
 */
package com.rennovik.transport.home.model

enum class CoDeliveryFleetStationService(
    val serviceCode: Int,
    val serviceName: String
) {
    SelfSend(1, "自行送货"),
    HomePickup(2, "上门取货"),
    SelfReceive(3, "自行提货"),
    HomeDelivery(4, "送货上门");

    companion object {
        fun fromServiceCode(code: Int?): CoDeliveryFleetStationService? {
            return when (code) {
                1 -> SelfSend
                2 -> HomePickup
                3 -> SelfReceive
                4 -> HomeDelivery
                else -> null
            }
        }
    }
}
