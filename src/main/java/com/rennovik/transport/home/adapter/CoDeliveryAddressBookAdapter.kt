/*
 * Shows paged address-book entries, each wrapped with a selection flag, as rows with a title,
 * detail text, contact text and a radio icon, and sends row, edit and delete taps to a listener.
 * onCreateViewHolder sets up each holder once: it shows or hides the radio icon from the
 * selectable flag and attaches click handlers. Each handler looks up the tapped row's item by
 * position at click time, so a recycled holder always reports its current item. onBindViewHolder
 * only writes the texts and the icon for the current position.
 */
package com.rennovik.transport.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import com.rennovik.transport.home.R
import com.rennovik.transport.home.activity.CoDeliveryAddressBookItemHandler
import com.rennovik.transport.home.databinding.ItemCodeliveryAddressBookBinding
import com.rennovik.transport.home.model.CoDeliveryAddressBookItemUiModel
import com.rennovik.transport.home.model.SelectableWrapper
import unnamed.onClick

class CoDeliveryAddressBookAdapter(
    val selectable: Boolean,
    listener: CoDeliveryAddressBookItemHandler,
) : PagingDataAdapter<SelectableWrapper<CoDeliveryAddressBookItemUiModel>, CoDeliveryAddressBookViewHolder>(
    SelectableWrapperDiff()
) {
    /**
     * The handler is kept only as CoDeliveryAddressBookListener, so the adapter can reach just the
     * three callbacks declared below.
     */
    val listener: CoDeliveryAddressBookListener = listener

    override fun onBindViewHolder(holder: CoDeliveryAddressBookViewHolder, position: Int) {
        // Paging can return null for a position whose item has not loaded. The row is then left as
        // the recycled holder last showed it.
        val wrapper = getItem(position) ?: return
        val item = wrapper.data
        val isSelected = wrapper.isSelected
        with(holder.binding) {
            tvAddressBookAddressName.text = item.displayAddressTitle
            tvAddressBookAddressDetail.text = item.displayAddressDetail
            tvAddressBookContacts.text = item.displayNameAndPhone
            ivSelected.setImageResource(
                if (isSelected) {
                    R.drawable.ic_radio_selected
                } else R.drawable.ic_radio_unselected
            )
        }
    }

    interface CoDeliveryAddressBookListener {
        fun onEditClick(item: CoDeliveryAddressBookItemUiModel)
        fun onDeleteClick(item: CoDeliveryAddressBookItemUiModel)
        fun onItemClick(item: CoDeliveryAddressBookItemUiModel)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CoDeliveryAddressBookViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemCodeliveryAddressBookBinding.inflate(inflater, parent, false)
        val holder = CoDeliveryAddressBookViewHolder(binding)
        with(holder.binding) {
            // This is set once per holder rather than on every bind, because selectable is fixed
            // for the adapter's lifetime.
            ivSelected.visibility = if (selectable) View.VISIBLE else View.GONE
            holder.itemView.onClick {
                doOnPositionChanged(holder) {
                    // If the position holds no loaded item, the tap is dropped and never reaches
                    // the listener. The edit and delete handlers below follow the same rule.
                    listener.onItemClick(getItem(it)?.data ?: return@doOnPositionChanged)
                }
            }
            tvEditAddressBookItem.onClick {
                doOnPositionChanged(holder) {
                    listener.onEditClick(getItem(it)?.data ?: return@doOnPositionChanged)
                }
            }
            tvDeleteAddressBookItem.onClick {
                doOnPositionChanged(holder) {
                    listener.onDeleteClick(getItem(it)?.data ?: return@doOnPositionChanged)
                }
            }
        }
        return holder
    }
}
