/*
 * Holds the history-fleet row binding, whose root view is the only text the adapter sets.
 */
package com.rennovik.transport.home.adapter

import androidx.recyclerview.widget.RecyclerView
import com.rennovik.transport.home.databinding.ItemCodeliveryHistoryFleetBinding

class CoDeliveryHistoryFleetViewHolder(
    val binding: ItemCodeliveryHistoryFleetBinding
) : RecyclerView.ViewHolder(binding.root)
