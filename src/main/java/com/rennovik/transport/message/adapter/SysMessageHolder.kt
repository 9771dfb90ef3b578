/*
 * Row holder for a system message, carrying its binding and the adapter's click and long-click
 * callbacks.
 */
package com.rennovik.transport.message.adapter

import androidx.recyclerview.widget.RecyclerView
import com.rennovik.transport.message.databinding.ItemSysMessageBinding
import com.rennovik.transport.message.model.SysMessageBean

class SysMessageHolder(
    val onItemLongClicked: (SysMessageBean) -> Unit,
    val onItemClicked: (SysMessageBean) -> Unit,
    val binding: ItemSysMessageBinding,
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        /**
         * Equals the 0 that RecyclerView's default getItemViewType gives.
         */
        const val DEFAULT_VIEW_TYPE = 0
    }
}
