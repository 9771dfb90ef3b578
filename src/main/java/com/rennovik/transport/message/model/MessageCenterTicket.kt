package com.rennovik.transport.message.model

import androidx.annotation.DrawableRes

/**
 * What one row of the message tab shows: icon, title, latest message, its time and the unread
 * count on the red dot.
 */
data class MessageCenterTicket(
    val messageType: Int,
    val mTitle: String,
    val mContent: String,
    @DrawableRes val drawableId: Int,
    val createTime: String,
    val count: Int,
) {
    companion object {
        const val TYPE_SYS = 1
        const val TYPE_ORDER = 2
    }
}
