/*
 * Holds the inflated listing row binding so the adapter can reach its views.
 */
package com.rennovik.transport.home.adapter

import androidx.recyclerview.widget.RecyclerView
import com.rennovik.transport.home.databinding.ItemLessThanTruckloadBinding

class LessThanTruckloadViewHolder(val binding: ItemLessThanTruckloadBinding) : RecyclerView.ViewHolder(binding.root)
