/*
 * Binds paged DriverTicket items to favorite driver rows. onCreateViewHolder wraps each inflated
 * row in a DriverHolder that carries the shared listener and activity. onBindViewHolder then sets
 * the ticket on the binding and attaches fresh tap, long-press and call handlers. Taps on the row
 * or the picture go to onItemClick, and taps on the call area go to onCallNumber. chooseMode only
 * shows or hides the choose-driver label.
 */
package com.rennovik.transport.mine.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.rennovik.core.ui.AppSmartActivity
import com.rennovik.transport.mine.R
import com.rennovik.transport.mine.databinding.ItemFavoritesDriverListBinding
import com.rennovik.transport.mine.model.DriverTicket
import unnamed.AppPopup
import unnamed.PointerDownListener
import unnamed.TicketLongClickListener
import unnamed.setOnSingleClickListener

/**
 * @Description: 司机列表适配器
 */
class DriverListAdapter(
	activity: AppSmartActivity,
	private val chooseMode: Boolean,
	private val listener: DriverActionListener
): PagingDataAdapter<DriverTicket, RecyclerView.ViewHolder>(DriverListDiff) {
	private val activity: FragmentActivity = activity

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		val binding: ItemFavoritesDriverListBinding =
			DataBindingUtil.inflate(
				LayoutInflater.from(parent.context), R.layout.item_favorites_driver_list, parent, false)
		return DriverHolder(listener, activity, binding)
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		// Null while a paging placeholder sits at this position; the tap and call handlers below
		// then do nothing.
		val ticket: DriverTicket? = getItem(position)
		// Only DriverHolder is created above, so this cast holds; any other holder type would
		// throw ClassCastException.
		val viewHolder: DriverHolder = holder as DriverHolder
		val binding: ItemFavoritesDriverListBinding = viewHolder.binding
		binding.driverTicket = ticket

		//长按弹出菜单，触摸位置由 onTouchListener 记录
		val popupConfig = AppPopup.PopupMenuConfig(viewHolder._activity.get())
			.apply { focusable = false }
		val onTouchListener = PointerDownListener(popupConfig)
		binding.rootLayout.setOnTouchListener(onTouchListener)
		// Handlers are reset on every bind because holders are recycled, so each lambda captures
		// this position's ticket instead of the previous item's.
		binding.rootLayout.setOnSingleClickListener { viewHolder.listener.onItemClick(ticket ?: return@setOnSingleClickListener) }
		binding.rootLayout.setOnLongClickListener(
			TicketLongClickListener(
				popupConfig,
				ticket,
				viewHolder
			)
		)

		binding.tvPicture.setOnSingleClickListener {
			viewHolder.listener.onItemClick(ticket ?: return@setOnSingleClickListener)
		}

		binding.tvChooseDriver.visibility = if (chooseMode) View.VISIBLE else View.GONE

		//呼叫
		binding.llCall.setOnSingleClickListener {
			// Nothing happens when the ticket or its phone is null.
			viewHolder.listener.onCallNumber(ticket?.phone ?: return@setOnSingleClickListener)
		}
	}

	/**
	 * The adapter hands this same instance to every holder it creates.
	 */
	interface DriverActionListener {
		fun onItemClick(ticket: DriverTicket)

		fun onCallNumber(phone: String)

		fun onItemLongClick(ticket: DriverTicket)
	}
}
