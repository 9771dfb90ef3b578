/*
 * Matches listing items for paging diffs by equals alone, so a changed field shows as a removal
 * plus an insertion, not an in-place update.
 */
package com.rennovik.transport.home.adapter

import androidx.recyclerview.widget.DiffUtil
import com.rennovik.transport.home.model.LessThanTruckloadItemUiState

object LessThanTruckloadDiff :
    DiffUtil.ItemCallback<LessThanTruckloadItemUiState>() {

    override fun areItemsTheSame(oldItem: LessThanTruckloadItemUiState, newItem: LessThanTruckloadItemUiState): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: LessThanTruckloadItemUiState, newItem: LessThanTruckloadItemUiState): Boolean {
        return oldItem == newItem
    }
}
