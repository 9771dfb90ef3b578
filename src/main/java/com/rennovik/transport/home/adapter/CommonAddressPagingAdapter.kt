/*
 * Shows saved addresses from a paged source, one row per address with a joined address line, the
 * contact name and the phone. Pages are diffed with CommonAddressDiff, and each row view gets its
 * click listener once, when its holder is created.
 */
package com.rennovik.transport.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.rennovik.cache.db.entity.CommonAddress
import com.rennovik.transport.home.databinding.ItemCommomAddressBinding
import unnamed.DispatchClickListener

/**
 * Pages of saved common addresses; a tap hands the row's address to onItemClick.
 */
class CommonAddressPagingAdapter(val onItemClick: (CommonAddress) -> Unit) :
    PagingDataAdapter<CommonAddress, CommonAddressViewHolder>(CommonAddressDiff) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonAddressViewHolder {
        val holder = CommonAddressViewHolder(ItemCommomAddressBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        // The listener is set here rather than in onBindViewHolder, so rebinding a recycled row
        // adds no second listener. It is given the adapter and the holder rather than a fixed
        // position.
        holder.binding.root.setOnClickListener(DispatchClickListener(9, this, holder))
        return holder
    }

    override fun onBindViewHolder(holder: CommonAddressViewHolder, position: Int) {
        // getItem gives null for a row whose page is still a placeholder, and nothing is bound
        // then.
        val item = getItem(position) ?: return
        // Empty parts are dropped before joining, so address "A", detail "" and road "R" give "A
        // R" with no double space; three empty parts give empty text.
        holder.binding.tvAddress.text = listOf(item.address, item.addressDetail, item.roadName)
            .filter { it.isNotEmpty() }.joinToString(" ")
        holder.binding.tvName.text = item.contacts
        holder.binding.tvPhone.text = item.contactsPhone
    }
}

class CommonAddressViewHolder(val binding: ItemCommomAddressBinding) : RecyclerView.ViewHolder(binding.root)
