/*
 * Holds one fleet row's binding so FleetListAdapter can set its fleet and click handler on each
 * bind.
 */
package com.rennovik.transport.mine.adapter

import androidx.recyclerview.widget.RecyclerView
import com.rennovik.transport.mine.databinding.ItemFleetBinding

/**
 * @Description: 车队列表ViewHolder
 */
class FleetHolder(binding: ItemFleetBinding) : RecyclerView.ViewHolder(binding.root) {

	val binding: ItemFleetBinding = binding

	companion object {
		private const val ZERO = 0
	}
}
