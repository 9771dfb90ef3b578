/*
 * Wraps a history row binding whose root view carries the driver's name text.
 */
package com.rennovik.transport.mine.adapter

import androidx.recyclerview.widget.RecyclerView
import com.rennovik.transport.mine.databinding.ItemFavoriteDriverHistoryBinding

class HistoryFavoriteDriverViewHolder(
	val binding: ItemFavoriteDriverHistoryBinding
) : RecyclerView.ViewHolder(binding.root)
