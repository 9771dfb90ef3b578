/*
 * Mutable user record with nullable fields; @Keep stops code shrinking from removing or renaming
 * it.
 */
package com.rennovik.transport.mine.model

import androidx.annotation.Keep

@Keep
data class UserInfo(
    var id: String?,
    var avatar: String?,
    var name: String?,
    var mobile: String?
)
