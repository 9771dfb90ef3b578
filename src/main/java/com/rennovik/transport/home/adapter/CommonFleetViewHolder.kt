package com.rennovik.transport.home.adapter

import androidx.recyclerview.widget.RecyclerView
import com.rennovik.transport.home.databinding.ItemCommonFleetBinding

/**
 * Exposes the binding so the adapter can set the chip text directly.
 */
class CommonFleetViewHolder(
    val binding: ItemCommonFleetBinding
) : RecyclerView.ViewHolder(binding.root)
