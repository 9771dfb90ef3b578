/*
 * Holds one driver row for DriverListAdapter: its binding, the action listener its clicks go to,
 * and the hosting activity.
 */
package com.rennovik.transport.mine.adapter

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.rennovik.transport.mine.databinding.ItemFavoritesDriverListBinding
import java.lang.ref.WeakReference

/**
 * @Description: 司机列表 ViewHolder
 */
class DriverHolder(
	val listener: DriverListAdapter.DriverActionListener,
	activity: FragmentActivity,
	val binding: ItemFavoritesDriverListBinding,
) : RecyclerView.ViewHolder(binding.root) {

	/**
	 * Held weakly so a recycled row can't keep the activity alive; get() then returns null.
	 */
	val _activity: WeakReference<Activity> = WeakReference(activity)

	companion object {
		const val ZERO = 0
	}
}
