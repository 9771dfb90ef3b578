/*
 * Immutable company row for display; only the logo may be null.
 */
package com.rennovik.transport.home.model

import androidx.annotation.Keep

@Keep
data class CompanyItemUiModel(
    val id: String,
    val name: String,
    val logo: String?,
    val score: Double,
    val carTypes: List<String>
)
