/*
 * Immutable record of one nearby driver, holding identity, position, rating and vehicle details.
 */
package com.rennovik.transport.home.model

/**
 * Distance and car dimensions are strings, so sorting or comparing them numerically needs parsing
 * first.
 */
data class NearDriverInfo(
    val driverId: String,
    val driverAvatar: String,
    val driverName: String,
    val driverPhone: String,
    val lat: Double,
    val lon: Double,
    val score: Double,
    val distance: String,
    val companyName: String,
    val carType: String,
    val carLength: String,
    val carWidth: String,
    val carHeight: String,
    val labels: List<String>,
    val fleets: List<String>,
    val carPictures: List<String>
)
