/*
 * A parcelable holder for one nullable integer id, so it can be passed between Android components.
 */
package com.rennovik.transport.order.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PidPictureBean(
    val id: Int?,
) : Parcelable
