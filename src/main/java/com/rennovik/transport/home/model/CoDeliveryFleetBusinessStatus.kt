/*
 * Maps the numeric business status code to a constant.
 */
package com.rennovik.transport.home.model

enum class CoDeliveryFleetBusinessStatus(val status: Int) {
    InBusiness(1),
    Closed(2);


    companion object {
        /**
         * Null or unknown codes, such as 3, fall back to Closed.
         */
        fun fromStatus(integer: Int?): CoDeliveryFleetBusinessStatus {
            return values().firstOrNull {
                it.status == integer
            } ?: Closed
        }
    }
}
