/*
 * Tells the paging diff how driver tickets change: rows are matched by id, and a row is redrawn
 * only when equals() reports a difference.
 */
package com.rennovik.transport.mine.adapter

import androidx.recyclerview.widget.DiffUtil
import com.rennovik.transport.mine.model.DriverTicket

object DriverListDiff : DiffUtil.ItemCallback<DriverTicket>() {
	override fun areContentsTheSame(
		oldItem: DriverTicket,
		newItem: DriverTicket
	): Boolean {
		return oldItem == newItem
	}

	override fun areItemsTheSame(oldItem: DriverTicket, newItem: DriverTicket): Boolean {
		return oldItem.id == newItem.id
	}
}
