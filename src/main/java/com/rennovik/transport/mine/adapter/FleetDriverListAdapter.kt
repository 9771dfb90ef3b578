/*
 * Binds paged FleetDriverBean items to fleet driver rows. Each holder receives the owning
 * FleetDriverListActivity and stores it weakly. On bind, the bean is set on the data binding, and
 * the call button is wired to ask that activity to call the bean's mobile number.
 */
package com.rennovik.transport.mine.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.rennovik.transport.mine.FleetDriverListActivity
import com.rennovik.transport.mine.R
import com.rennovik.transport.mine.databinding.ItemFleetDriverBinding
import com.rennovik.transport.mine.model.FleetDriverBean
import unnamed.setOnSingleClickListener

/**
 * @Description: 车队司机列表适配器
 */
class FleetDriverListAdapter(activity: FleetDriverListActivity): PagingDataAdapter<FleetDriverBean, RecyclerView.ViewHolder>(
	FleetDriverListDiff) {
	private val activity: FragmentActivity = activity

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		val binding: ItemFleetDriverBinding = DataBindingUtil
			.inflate(LayoutInflater.from(parent.context), R.layout.item_fleet_driver, parent, false)
		return FleetDriverHolder(activity, binding)
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		// Null for a placeholder; the call button then passes a null number.
		val item: FleetDriverBean? = getItem(position)
		val viewHolder: FleetDriverHolder = holder as FleetDriverHolder
		val binding: ItemFleetDriverBinding = viewHolder.binding
		binding.fleetDriver = item
		// If the activity has been collected or isn't a FleetDriverListActivity, the safe cast
		// yields null and the tap does nothing.
		binding.tvCall.setOnSingleClickListener {
			(viewHolder.activity.get() as? FleetDriverListActivity)?.callPhone(item?.mobile)
		}
	}
}
