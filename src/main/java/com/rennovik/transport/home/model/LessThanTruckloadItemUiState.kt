package com.rennovik.transport.home.model

/**
 * All fields are non-null, so mapping from the nullable bean must supply defaults.
 */
data class LessThanTruckloadItemUiState(
    val pic: String,
    val companyName: String,
    val startAreaName: String,
    val endAreaName: String,
    val startAddressDetail: String,
    val mobile: String,
    val startAddressLat: Double,
    val startAddressLon: Double
)
