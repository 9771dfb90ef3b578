/*
 * Compares saved common addresses by full equality for both identity and contents. Any edited
 * field therefore makes DiffUtil treat the entry as a new item rather than an updated one.
 */
package com.rennovik.transport.home.adapter

import androidx.recyclerview.widget.DiffUtil
import com.rennovik.cache.db.entity.CommonAddress

object CommonAddressDiff : DiffUtil.ItemCallback<CommonAddress>() {
    override fun areContentsTheSame(
        oldItem: CommonAddress,
        newItem: CommonAddress
    ): Boolean = oldItem == newItem

    override fun areItemsTheSame(
        oldItem: CommonAddress,
        newItem: CommonAddress
    ): Boolean = oldItem == newItem
}
