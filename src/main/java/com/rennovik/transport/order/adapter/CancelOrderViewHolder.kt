/*
 * Holds the item_cancel binding so the cancel-reason adapter can reach its title and icon.
 */
package com.rennovik.transport.order.adapter

import androidx.recyclerview.widget.RecyclerView
import com.rennovik.transport.order.databinding.ItemCancelBinding

class CancelOrderViewHolder(val binding: ItemCancelBinding) : RecyclerView.ViewHolder(binding.root)
