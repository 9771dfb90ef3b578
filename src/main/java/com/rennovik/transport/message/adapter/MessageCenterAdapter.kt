/*
 * Shows one row per MessageCenterTicket. ListAdapter diffs each submitted list with
 * MessageCenterDiffUtil. Each bound row gets its ticket, a layout listener on the badge container,
 * and a click that opens one of two routes depending on the message type.
 */
package com.rennovik.transport.message.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.rennovik.transport.message.databinding.ItemMessageCenterBinding
import com.rennovik.transport.message.model.MessageCenterTicket
import unnamed.DRouterRequest
import unnamed.UnreadBadgeLayoutListener
import unnamed.setClickListener

class MessageCenterAdapter :
    ListAdapter<MessageCenterTicket, RecyclerView.ViewHolder>(MessageCenterDiffUtil) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflated with attachToParent false because RecyclerView attaches the row itself; parent
        // only supplies the layout params.
        val binding = ItemMessageCenterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder builds only MyViewHolder.
        val vh = holder as MyViewHolder
        val item = getItem(position)
        vh.binding.run {
            ticket = item

            // 设置未读数量和位置
            flRedDot.viewTreeObserver.addOnGlobalLayoutListener(UnreadBadgeLayoutListener(vh, this))

            // 进入页面
            rootLayout.setClickListener {
                // TYPE_ORDER opens the order-message route; every other messageType, unknown ones
                // included, falls through to the system-message route.
                DRouterRequest.build(
                    if (item.messageType == MessageCenterTicket.TYPE_ORDER) "/mine/OrderMessageActivity"
                    else "/mine/SysMessageActivity"
                ).start(it.context, null)
            }
        }
    }

    inner class MyViewHolder(val binding: ItemMessageCenterBinding) :
        RecyclerView.ViewHolder(binding.root)
}
