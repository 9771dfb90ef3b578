/*
 * Holds one fleet driver row: its binding and a weakly held activity, which FleetDriverListAdapter
 * uses to start a phone call from the row.
 */
package com.rennovik.transport.mine.adapter

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.rennovik.transport.mine.databinding.ItemFleetDriverBinding
import java.lang.ref.WeakReference

/**
 * @Description: 车队司机 holder
 */
class FleetDriverHolder(activity: FragmentActivity, binding: ItemFleetDriverBinding)
	: RecyclerView.ViewHolder(binding.root) {

	val binding: ItemFleetDriverBinding = binding
	val activity: WeakReference<Activity> = WeakReference(activity)

	companion object {
		private const val ZERO = 0
	}
}
