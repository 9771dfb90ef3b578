/*
 * Pager state: an item index plus optional extras stored under a key; DEFAULT is item 0 with no
 * extras.
 */
package com.rennovik.transport.home.model

import android.os.Bundle

import androidx.annotation.Keep

@Keep
data class HomePagerUiModel(
    val item: Int,
    val extraKey: String? = null,
    val extras: Bundle? = null
) {
    companion object {
        val DEFAULT = HomePagerUiModel(0)
    }
}
