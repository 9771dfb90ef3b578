package com.rennovik.transport.home.adapter

import androidx.recyclerview.widget.RecyclerView
import com.rennovik.transport.home.databinding.ItemFindFleetBinding

/**
 * Exposes the binding so the adapter can fill the fleet row directly.
 */
class FindFleetViewHolder(
    val binding: ItemFindFleetBinding
) : RecyclerView.ViewHolder(binding.root)
