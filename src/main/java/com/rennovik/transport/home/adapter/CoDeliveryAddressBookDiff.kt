/*
 * Tells DiffUtil that two address-book items are the same entry when their ids match, and that a
 * row needs no rebind only when the whole model is equal. For example, the same id with a changed
 * phone counts as an update to one row, not as a removal plus an insertion.
 */
package com.rennovik.transport.home.adapter

import androidx.recyclerview.widget.DiffUtil
import com.rennovik.transport.home.model.CoDeliveryAddressBookItemUiModel

object CoDeliveryAddressBookDiff : DiffUtil.ItemCallback<CoDeliveryAddressBookItemUiModel>() {
    override fun areItemsTheSame(
        oldItem: CoDeliveryAddressBookItemUiModel,
        newItem: CoDeliveryAddressBookItemUiModel
    ): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(
        oldItem: CoDeliveryAddressBookItemUiModel,
        newItem: CoDeliveryAddressBookItemUiModel
    ): Boolean = oldItem == newItem
}
