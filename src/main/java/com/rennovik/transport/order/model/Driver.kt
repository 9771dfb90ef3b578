/*
 * Plain holder for a driver's latitude and longitude, kept as strings.
 */
package com.rennovik.transport.order.model

import androidx.annotation.Keep

@Keep
data class Driver(
    val lat: String? = null,
    val lon: String? = null
)
