/*
 * Shows a submitted list of favorite drivers as plain names and reports taps through the handler
 * given at construction. The click listener is attached once per holder, when the holder is
 * created. It looks up the item only at click time, so a recycled holder reports the row it
 * currently shows.
 */
package com.rennovik.transport.mine.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.rennovik.transport.mine.DriverTicketClickHandler
import com.rennovik.transport.mine.databinding.ItemFavoriteDriverHistoryBinding
import com.rennovik.transport.mine.model.DriverTicket
import unnamed.setOnSingleClickListener

class HistoryFavoriteDriverAdapter(
	onItemClick: DriverTicketClickHandler
) : ListAdapter<DriverTicket, RecyclerView.ViewHolder>(DriverListDiff) {

	internal val onItemClick: (DriverTicket) -> Unit = onItemClick

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		val binding = ItemFavoriteDriverHistoryBinding.inflate(
			LayoutInflater.from(parent.context),
			parent,
			false
		)

		return HistoryFavoriteDriverViewHolder(binding).apply {
			itemView.setOnSingleClickListener {
				val position = bindingAdapterPosition
				// NO_POSITION means the holder was removed or its position isn't known yet; the
				// tap is then ignored.
				if (position != RecyclerView.NO_POSITION) onItemClick(getItem(position))
			}
		}
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		(holder as HistoryFavoriteDriverViewHolder).binding.apply {
			root.text = getItem(position)?.name
		}
	}
}
