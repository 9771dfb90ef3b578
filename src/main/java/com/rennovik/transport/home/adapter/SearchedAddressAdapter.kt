/*
 * Shows address search results diffed with SearchedAddressDiff and reports taps through the
 * onItemClick callback. Each holder gets one debounced click listener when it is created, and that
 * listener looks up its item at tap time. Binding fills in the name, detail and distance texts.
 * The row flagged as the current location gets a different colour and leading icon.
 */
package com.rennovik.transport.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.rennovik.transport.home.R
import com.rennovik.transport.home.databinding.ItemSearchedAddressBinding
import com.rennovik.transport.home.model.SearchedAddressModel

import unnamed.setDebouncedListener

class SearchedAddressAdapter(val onItemClick: (SearchedAddressModel) -> Unit) :
    ListAdapter<SearchedAddressModel, SearchedAddressViewHolder>(SearchedAddressDiff) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchedAddressViewHolder {
        val binding = ItemSearchedAddressBinding.bind(
            LayoutInflater.from(parent.context).inflate(R.layout.item_searched_address, parent, false)
        )
        // The listener is attached once per holder and reads bindingAdapterPosition on each tap,
        // so a recycled or moved row reports the item it shows now.
        return SearchedAddressViewHolder(binding).apply {
            binding.root.setDebouncedListener {
                val position = bindingAdapterPosition
                // NO_POSITION occurs while the row is being removed or has not been laid out yet,
                // and such taps are dropped.
                if (position != RecyclerView.NO_POSITION) {
                    onItemClick.invoke(getItem(position))
                }
            }
        }
    }

    override fun onBindViewHolder(holder: SearchedAddressViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.run {
            tvAddressName.text = item.addressName
            tvAddressDetail.text = item.address
            // Both branches set text, colour and icon, because holders are reused and would
            // otherwise keep the other branch's look. The current-location row shows a fixed label
            // in place of its distance.
            if (item.isCurrentLocation) {
                tvAddressDistance.text = "当前位置"
                tvAddressDistance.setTextColor(root.context.getColor(com.rennovik.core.ui.R.color.colorPrimary))
                tvAddressName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ic_address_prefix_highlight,
                    0,
                    0,
                    0
                )
            } else {
                tvAddressDistance.text = item.distance
                tvAddressDistance.setTextColor(root.context.getColor(com.rennovik.core.root.R.color.textGrayColor))
                tvAddressName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ic_searched_address_prefix,
                    0,
                    0,
                    0
                )
            }
        }
    }
}
