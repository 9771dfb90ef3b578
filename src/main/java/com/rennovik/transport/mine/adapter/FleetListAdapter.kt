/*
 * Binds paged FleetBean items to fleet rows, and a tap on a row opens the driver list for that
 * fleet through IntentFactory. Holders keep no activity reference. Binding only sets the fleet on
 * the data binding and replaces the row's click handler.
 */
package com.rennovik.transport.mine.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.rennovik.transport.mine.R
import com.rennovik.transport.mine.databinding.ItemFleetBinding
import com.rennovik.transport.mine.model.FleetBean
import unnamed.setOnSingleClickListener

/**
 * @Description: 车队适配器
 */
class FleetListAdapter: PagingDataAdapter<FleetBean, RecyclerView.ViewHolder>(FleetListDiff) {
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		val binding: ItemFleetBinding = DataBindingUtil
			.inflate(LayoutInflater.from(parent.context), R.layout.item_fleet, parent, false)
		return FleetHolder(binding)
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		// Null while a paging placeholder sits at this position.
		val item: FleetBean? = getItem(position)
		val viewHolder: FleetHolder = holder as FleetHolder
		val binding: ItemFleetBinding = viewHolder.binding
		binding.fleet = item
		// For a null placeholder item, the driver list screen opens with no fleet.
		binding.clFleet.setOnSingleClickListener {
			IntentFactory.goFleetDriverListActivity(item)
		}
	}
}
