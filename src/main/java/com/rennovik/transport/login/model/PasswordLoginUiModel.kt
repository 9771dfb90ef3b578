/*
 * Immutable password-login state: a visibility toggle, an optional error hint and an agreed flag.
 */
package com.rennovik.transport.login.model

data class PasswordLoginUiModel(
    val passwordVisible: Boolean,
    val errorHint: String?,
    val agreed: Boolean
) {
}
