/*
 * Carries three optional track lists, all null by default; @Keep protects the class from code
 * shrinking.
 */
package com.rennovik.transport.order.model

import androidx.annotation.Keep

@Keep
data class OrderTrackBean(
    val driverList: List<Driver>? = null,
    val transportDestList: List<TransportDest>? = null,
    val transportOrigins: List<TransportOrigin>? = null
)
