/*
 * Diff callback that treats two pages as the same item, with unchanged contents, only when they
 * are equal.
 */
package com.rennovik.bus.debug.activity

import androidx.recyclerview.widget.DiffUtil
import unnamed.H5PageInfo

object H5PageDiff : DiffUtil.ItemCallback<H5PageInfo>() {

    override fun areItemsTheSame(oldItem: H5PageInfo, newItem: H5PageInfo) = oldItem == newItem

    override fun areContentsTheSame(oldItem: H5PageInfo, newItem: H5PageInfo) = oldItem == newItem

}
