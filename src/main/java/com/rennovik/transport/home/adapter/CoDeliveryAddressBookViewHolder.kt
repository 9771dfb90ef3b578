/*
 * Holds the address-book row binding, so the adapter reaches its views directly. The binding's
 * root is the row view.
 */
package com.rennovik.transport.home.adapter

import androidx.recyclerview.widget.RecyclerView
import com.rennovik.transport.home.databinding.ItemCodeliveryAddressBookBinding

class CoDeliveryAddressBookViewHolder(
    val binding: ItemCodeliveryAddressBookBinding
) : RecyclerView.ViewHolder(binding.root)
