/*
 * Holds the inflated item binding so RegionAdapter can reach the item's views directly.
 */
package com.rennovik.transport.commonly.widget

import androidx.recyclerview.widget.RecyclerView
import com.rennovik.transport.commonly.databinding.ItemRegionBinding

class RegionViewHolder(val binding: ItemRegionBinding) : RecyclerView.ViewHolder(binding.root)
