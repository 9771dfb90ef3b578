package com.rennovik.transport.message.model

import androidx.annotation.Keep
import com.rennovik.transport.message.R

/**
 * One entry of the message tab: the latest message of a type (1 system, 2 order) and how many of
 * that type are unread.
 */
@Keep
data class MessageCenterBean(
    val messageType: Int,
    val title: String?,
    val message: String?,
    val pushTime: String?,
    val unreadCount: Int,
)

/**
 * The rows of the message tab, in the order of the list: order messages, then system messages.
 */
fun List<MessageCenterBean>.makeMessageListBean(): List<MessageCenterTicket> = map { bean ->
    val isOrder = bean.messageType == MessageCenterTicket.TYPE_ORDER
    MessageCenterTicket(
        messageType = bean.messageType,
        mTitle = if (isOrder) "订单消息" else "系统消息",
        mContent = bean.message ?: if (isOrder) "暂无订单消息" else "暂无系统消息",
        drawableId = if (isOrder) R.drawable.message_dingdanxinxi else R.drawable.message_system,
        createTime = bean.pushTime.orEmpty(),
        count = bean.unreadCount,
    )
}
