/*
 * Keeps the inflated change-transport item binding, so the adapter reaches its views directly.
 */
package com.rennovik.transport.home.widget

import androidx.recyclerview.widget.RecyclerView
import com.rennovik.transport.home.databinding.ItemChangeTransportBinding

class TransportItemViewHolder(val binding: ItemChangeTransportBinding) :
    RecyclerView.ViewHolder(binding.root)
