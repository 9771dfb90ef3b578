/*
 * Immutable holder for a nullable name, phone and head image URL.
 */
package com.rennovik.transport.mine.model

data class MineUiModel(
    val name: String?,
    val phone: String?,
    val headUrl: String?,
)
