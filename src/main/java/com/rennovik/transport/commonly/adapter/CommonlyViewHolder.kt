/*
 * Holds the inflated item binding so onBindViewHolder can reach its views without lookups.
 */
package com.rennovik.transport.commonly.adapter

import androidx.recyclerview.widget.RecyclerView
import com.rennovik.transport.commonly.databinding.ItemCommonRegionBinding

class CommonlyViewHolder(val binding: ItemCommonRegionBinding) :
    RecyclerView.ViewHolder(binding.root)
