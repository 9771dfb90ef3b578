/*
 * Pages OrderMessageBean rows into a RecyclerView, and PagingDataAdapter diffs them with
 * OrderListDiff. onCreateViewHolder hands the constructor's two callbacks to every holder.
 * onBindViewHolder sets orderMessage and wires row clicks to those callbacks for a loaded item.
 */
package com.rennovik.transport.message.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.rennovik.transport.message.R
import com.rennovik.transport.message.databinding.ItemOrderMessageBinding
import com.rennovik.transport.message.model.OrderMessageBean
import unnamed.setClickListener

class OrderMessageListAdapter(
    val onItemLongClicked: (OrderMessageBean) -> Unit,
    val onItemClicked: (OrderMessageBean) -> Unit
) : PagingDataAdapter<OrderMessageBean, RecyclerView.ViewHolder>(OrderListDiff) {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder returns an OrderMessageHolder for every
        // viewType.
        with(holder as OrderMessageHolder) {
            // getItem is null for a placeholder not loaded yet; then the binding gets null and the
            // listeners are cleared.
            val item = getItem(position)
            with(binding) {
                orderMessage = item
                // Holders are recycled, so the previous item's listeners are removed before
                // anything is attached; otherwise a reused row would still report the old message.
                rootLayout.setOnClickListener(null)
                rootLayout.setOnLongClickListener(null)
                item?.let { message ->
                    rootLayout.setClickListener { holder.onItemClicked(message) }
                    rootLayout.setOnLongClickListener {
                        holder.onItemLongClicked(message)
                        // Returning true consumes the long press, so the click callback does not
                        // also fire for the same touch.
                        true
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: ItemOrderMessageBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.item_order_message,
            parent,
            false
        )
        return OrderMessageHolder(onItemLongClicked,onItemClicked,binding)
    }

}
