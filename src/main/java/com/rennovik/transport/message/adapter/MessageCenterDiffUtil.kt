/*
 * Tells ListAdapter how tickets match between lists. Both checks use equals, so a ticket with any
 * changed field counts as a removed row plus a new one.
 */
package com.rennovik.transport.message.adapter

import androidx.recyclerview.widget.DiffUtil
import com.rennovik.transport.message.model.MessageCenterTicket

object MessageCenterDiffUtil : DiffUtil.ItemCallback<MessageCenterTicket>() {
    override fun areItemsTheSame(
        oldItem: MessageCenterTicket,
        newItem: MessageCenterTicket
    ): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(
        oldItem: MessageCenterTicket,
        newItem: MessageCenterTicket
    ): Boolean {
        return oldItem == newItem
    }
}
