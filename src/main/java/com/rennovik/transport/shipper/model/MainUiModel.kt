/*
 * Holds the main screen's fragment position and optional extra info. DEFAULT selects position 0
 * with no extra.
 */
package com.rennovik.transport.shipper.model

import androidx.annotation.Keep

import unnamed.ExtraInfo

@Keep
data class MainUiModel(
    val fragmentPos: Int,
    val extra: ExtraInfo?,
) {
    companion object {
        @JvmField
        val DEFAULT = MainUiModel(0, null)
    }
}
