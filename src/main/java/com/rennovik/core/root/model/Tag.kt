/*
 * A Parcelable code and name pair; both are nullable, yet required because neither has a default.
 */
package com.rennovik.core.root.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Tag(
    val code: String?,
    val name: String?,
) : Parcelable
