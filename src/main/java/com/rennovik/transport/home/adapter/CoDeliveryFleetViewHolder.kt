/*
 * Wraps the fleet row binding so the adapter can bind and attach clicks to its views directly.
 */
package com.rennovik.transport.home.adapter

import androidx.recyclerview.widget.RecyclerView
import com.rennovik.transport.home.databinding.ItemCodeliveryFleetBinding

class CoDeliveryFleetViewHolder(
    val binding: ItemCodeliveryFleetBinding
) : RecyclerView.ViewHolder(binding.root)
