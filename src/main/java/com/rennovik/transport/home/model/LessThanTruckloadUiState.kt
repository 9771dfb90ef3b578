/*
 * Holds the start and end areas, either of which may be null.
 */
package com.rennovik.transport.home.model

data class LessThanTruckloadUiState(
    val startArea: LessThanTruckloadAreaUiState?,
    val endArea: LessThanTruckloadAreaUiState?,
)
