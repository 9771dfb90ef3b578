/*
 * Pages SysMessageBean rows into a RecyclerView, and PagingDataAdapter diffs them with
 * SysListDiff. Each holder made by onCreateViewHolder carries the constructor's two callbacks.
 * onBindViewHolder sets sysMessage and routes row taps and long presses through those callbacks
 * for the item at that position.
 */
package com.rennovik.transport.message.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.rennovik.transport.message.R
import com.rennovik.transport.message.databinding.ItemSysMessageBinding
import com.rennovik.transport.message.model.SysMessageBean
import unnamed.setClickListener

class SysMessageListAdapter(
    val onItemLongClicked: (SysMessageBean) -> Unit,
    val onItemClicked: (SysMessageBean) -> Unit
) :
    PagingDataAdapter<SysMessageBean, RecyclerView.ViewHolder>(SysListDiff) {
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder returns a SysMessageHolder for every viewType.
        with(holder as SysMessageHolder) {
            // getItem is null for a placeholder not loaded yet; then the binding gets null and the
            // earlier listeners are cleared.
            val item = getItem(position)
            with(binding) {
                sysMessage = item
                // A recycled holder still has listeners from its last item, so both are removed
                // before the current item's listeners are attached.
                rootLayout.setOnClickListener(null)
                rootLayout.setOnLongClickListener(null)
                item?.let { message ->
                    rootLayout.setClickListener { holder.onItemClicked(message) }
                    rootLayout.setOnLongClickListener {
                        holder.onItemLongClicked(message)
                        // True marks the long press as handled, so no click follows it.
                        true
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToParent is false because RecyclerView adds the row to the list itself; parent
        // only supplies the layout params.
        val binding: ItemSysMessageBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.item_sys_message,
                parent,
                false
            )
        return SysMessageHolder(onItemLongClicked,onItemClicked,binding)
    }
}
