/*
 * Immutable state pairing an optional error hint with an agreed flag.
 */
package com.rennovik.transport.login.model

data class CodeLoginUiModel(
    val errorHint: String?,
    val agreed: Boolean
) {
}
