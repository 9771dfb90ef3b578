/*
 * Non-parcelable area state: a code plus province, city and area names.
 */
package com.rennovik.transport.home.model

data class LessThanTruckloadAreaUiState(
    val areaCode: String,
    val province: String,
    val city: String,
    val area: String,
)
