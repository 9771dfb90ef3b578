/*
 * Flattens a LessThanTruckloadBean into non-null values for one list row, taking only the first
 * picture and parsing the start coordinates.
 */
package com.rennovik.transport.home.model

/**
 * A coordinate text that does not parse, such as "abc", also becomes 0.0, and an empty picture
 * list gives an empty pic.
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
) {
    /** A route of the list; a missing text is empty, missing coordinates are 0. */
    constructor(bean: LessThanTruckloadBean) : this(
        bean.pictureList?.firstOrNull().orEmpty(),
        bean.companyName.orEmpty(),
        bean.startAreaName.orEmpty(),
        bean.endAreaName.orEmpty(),
        bean.startAddressDetail.orEmpty(),
        bean.phone.orEmpty(),
        bean.startAddressLat?.toDoubleOrNull() ?: 0.0,
        bean.startAddressLon?.toDoubleOrNull() ?: 0.0
    )
}
