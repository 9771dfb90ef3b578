/*
 * Holds only a nullable integer id, which must be passed because it has no default.
 */
package com.rennovik.core.root.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PictureUrl(
    val id: Int?
) : Parcelable
