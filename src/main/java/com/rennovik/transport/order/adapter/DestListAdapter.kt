/*
 * Binds DestBean items into a data-binding layout, giving each row the adapter-wide mode and
 * editable flag, either of which may be null.
 */
package com.rennovik.transport.order.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.rennovik.transport.order.databinding.ItemDestBinding
import com.rennovik.transport.order.model.DestBean

class DestListAdapter(private val mode: Int?, private val editable: Boolean?) :
    ListAdapter<DestBean, DestListAdapter.DestHolder>(DestDiffUtil) {
    inner class DestHolder(val binding: ItemDestBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DestHolder {
        return DestHolder(ItemDestBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: DestHolder, position: Int) {
        holder.run {
            binding.run {
                val data = getItem(position)
                // The layout reads these as dest, operationType and modifiable, names that differ
                // from the constructor's mode and editable.
                dest = data
                operationType = mode
                modifiable = editable
            }
        }
    }
}
