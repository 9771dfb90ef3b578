package com.rennovik.transport.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.rennovik.cache.db.entity.CommonAddress
import com.rennovik.transport.home.databinding.ItemCommomAddressBinding

/**
 * Pages of saved common addresses; a tap hands the row's address to onItemClick.
 */
class CommonAddressPagingAdapter(private val onItemClick: (CommonAddress) -> Unit) :
    PagingDataAdapter<CommonAddress, CommonAddressPagingAdapter.ViewHolder>(CommonAddressDiff) {

    class ViewHolder(val binding: ItemCommomAddressBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val holder = ViewHolder(ItemCommomAddressBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        holder.binding.root.setOnClickListener {
            getItem(holder.bindingAdapterPosition)?.let(onItemClick)
        }
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position) ?: return
        holder.binding.tvAddress.text = listOf(item.address, item.addressDetail, item.roadName)
            .filter { it.isNotEmpty() }.joinToString(" ")
        holder.binding.tvName.text = item.contacts
        holder.binding.tvPhone.text = item.contactsPhone
    }
}
