package com.rennovik.transport.home.adapter

import androidx.recyclerview.widget.RecyclerView
import com.rennovik.transport.home.databinding.ItemCompanySelectorBinding

/**
 * One company row of the company selector; the adapter reaches the views through the binding.
 */
class FindCompanyViewHolder(
    val binding: ItemCompanySelectorBinding
) : RecyclerView.ViewHolder(binding.root)
