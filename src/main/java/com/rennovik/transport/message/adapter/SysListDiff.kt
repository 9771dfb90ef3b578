/*
 * Diff callback for the system-message paging list. Both checks use equals, so any changed
 * SysMessageBean is treated as a different row, removed and reinserted.
 */
package com.rennovik.transport.message.adapter

import androidx.recyclerview.widget.DiffUtil
import com.rennovik.transport.message.model.SysMessageBean

object SysListDiff : DiffUtil.ItemCallback<SysMessageBean>() {
    override fun areItemsTheSame(
        oldItem: SysMessageBean,
        newItem: SysMessageBean
    ): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(
        oldItem: SysMessageBean,
        newItem: SysMessageBean
    ): Boolean {
        return oldItem == newItem
    }
}
