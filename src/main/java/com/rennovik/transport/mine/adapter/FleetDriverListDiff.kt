/*
 * Matches fleet drivers by full equality in both checks, so DiffUtil treats an edited driver as a
 * removal plus an insertion rather than an in-place change.
 */
package com.rennovik.transport.mine.adapter

import androidx.recyclerview.widget.DiffUtil
import com.rennovik.transport.mine.model.FleetDriverBean

object FleetDriverListDiff : DiffUtil.ItemCallback<FleetDriverBean>() {
	override fun areContentsTheSame(oldItem: FleetDriverBean, newItem: FleetDriverBean): Boolean {
		return oldItem == newItem
	}

	override fun areItemsTheSame(oldItem: FleetDriverBean, newItem: FleetDriverBean): Boolean {
		return oldItem == newItem
	}
}
