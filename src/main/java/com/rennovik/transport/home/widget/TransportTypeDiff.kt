/*
 * Both checks use equality, so an item whose contents change is diffed as removed and re-added
 * rather than updated in place.
 */
package com.rennovik.transport.home.widget

import androidx.recyclerview.widget.DiffUtil
import com.rennovik.core.root.model.TransportTypeBean

object TransportTypeDiff : DiffUtil.ItemCallback<TransportTypeBean>() {
    override fun areItemsTheSame(oldItem: TransportTypeBean, newItem: TransportTypeBean) =
        oldItem == newItem

    override fun areContentsTheSame(oldItem: TransportTypeBean, newItem: TransportTypeBean) =
        oldItem == newItem
}
