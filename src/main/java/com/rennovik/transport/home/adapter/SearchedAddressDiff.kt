/*
 * Compares address search results for ListAdapter by plain equality in both checks.
 */
package com.rennovik.transport.home.adapter

import androidx.recyclerview.widget.DiffUtil

import com.rennovik.transport.home.model.SearchedAddressModel

object SearchedAddressDiff : DiffUtil.ItemCallback<SearchedAddressModel>() {
    /**
     * Any changed field makes two rows different items, so DiffUtil removes and reinserts them
     * instead of updating in place.
     */
    override fun areItemsTheSame(
        oldItem: SearchedAddressModel,
        newItem: SearchedAddressModel
    ) = oldItem == newItem

    override fun areContentsTheSame(
        oldItem: SearchedAddressModel,
        newItem: SearchedAddressModel
    ) = oldItem == newItem
}
