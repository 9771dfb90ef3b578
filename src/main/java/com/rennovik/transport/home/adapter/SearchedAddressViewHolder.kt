/*
 * Holds the view binding of one address search result row for SearchedAddressAdapter.
 */
package com.rennovik.transport.home.adapter

import androidx.recyclerview.widget.RecyclerView

import com.rennovik.transport.home.databinding.ItemSearchedAddressBinding

class SearchedAddressViewHolder(val binding: ItemSearchedAddressBinding) :
    RecyclerView.ViewHolder(binding.root)
