/*
 * Parcelable car image record with all-nullable fields; @Keep keeps it through code shrinking.
 */
package com.rennovik.transport.mine.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class CarImgInfo(
    val id: Long?,
    val name: String?,
    val path: String?,
    val picId: Int?
) : Parcelable
