/*
 * Parcelable holder for an unread message count, which may be null.
 */
package com.rennovik.transport.shipper.model

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class UnreadMessageBean(val count: Int?) : Parcelable
