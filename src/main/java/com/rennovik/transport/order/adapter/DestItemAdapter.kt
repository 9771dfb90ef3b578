/*
 * Binds Dest items into a data-binding layout and passes the same mode and editable flag to every
 * row; the layout's bindings decide how they are shown.
 */
package com.rennovik.transport.order.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.rennovik.core.root.model.Dest
import com.rennovik.transport.order.databinding.OrderItemDetailsDestBinding

class DestItemAdapter(
    private val mode: Int?,
    private val editable: Boolean,
) : ListAdapter<Dest, DestItemAdapter.DestItemHolder>(DestItemDiffUtil) {
    inner class DestItemHolder(val binding: OrderItemDetailsDestBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DestItemHolder {
        return DestItemHolder(OrderItemDetailsDestBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: DestItemHolder, position: Int) {
        holder.run {
            binding.run {
                val data = getItem(position)
                // Only binding variables are set here: destUpdateFlag receives mode and collected
                // receives editable, so renaming either side must be matched in the layout.
                dest = data
                destUpdateFlag = mode
                collected = editable
            }
        }
    }
}
