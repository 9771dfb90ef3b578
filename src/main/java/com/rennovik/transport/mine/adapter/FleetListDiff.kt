/*
 * Tells the paging diff that fleets with the same id are one row, redrawn only when equals() finds
 * that the fleet's data changed.
 */
package com.rennovik.transport.mine.adapter

import androidx.recyclerview.widget.DiffUtil
import com.rennovik.transport.mine.model.FleetBean

object FleetListDiff : DiffUtil.ItemCallback<FleetBean>() {
	override fun areContentsTheSame(oldItem: FleetBean, newItem: FleetBean): Boolean {
		return oldItem == newItem
	}

	override fun areItemsTheSame(oldItem: FleetBean, newItem: FleetBean): Boolean {
		return oldItem.id == newItem.id
	}
}
