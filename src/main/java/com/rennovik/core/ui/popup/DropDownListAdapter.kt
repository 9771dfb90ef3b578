/*
 * A RecyclerView list adapter for plain strings that diffs with StringDiff and reports the tapped
 * row index to onItemClick. The click listener is attached once per holder at creation, and
 * binding only sets text.
 */
package com.rennovik.core.ui.popup

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.rennovik.core.ui.databinding.ItemDropDownPopupBinding
import unnamed.disposableClicks

class DropDownListAdapter(
    internal val onItemClick: (Int) -> Unit
) : ListAdapter<String, RecyclerView.ViewHolder>(StringDiff) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemDropDownPopupBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = DropDownItemViewHolder(binding)
        // The position is read at click time, so it reflects the current list. While a row has no
        // adapter position (NO_POSITION), the tap is ignored.
        holder.itemView.disposableClicks { holder.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let(onItemClick) }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast relies on onCreateViewHolder creating only DropDownItemViewHolder.
        val that = holder as DropDownItemViewHolder
        val item = getItem(position)
        that.binding.root.text = item
    }
}
