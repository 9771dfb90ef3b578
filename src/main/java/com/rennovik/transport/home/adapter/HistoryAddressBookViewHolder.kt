/*
 * Binds one address-book entry in a single-choice list, showing selection as a radio icon rather
 * than through the view's selected state.
 */
package com.rennovik.transport.home.adapter

import com.rennovik.transport.home.R
import com.rennovik.transport.home.databinding.ItemHistoryAddressImportBinding
import com.rennovik.transport.home.model.CoDeliveryAddressBookItemUiModel
import com.rennovik.transport.home.model.SelectableWrapper

class HistoryAddressBookViewHolder(val binding: ItemHistoryAddressImportBinding) :
    SelectableTagViewHolder(binding.root) {
    override fun bind(selectableWrapper: SelectableWrapper<*>) {
        val data = selectableWrapper.data as? CoDeliveryAddressBookItemUiModel
        data ?: return
        // The title goes to tvPhone, the detail to tvName, and the name-and-phone text to
        // tvAddress.
        binding.tvPhone.text = data.displayAddressTitle
        binding.tvName.text = data.displayAddressDetail
        binding.tvAddress.text = data.displayNameAndPhone

        binding.ivIcon.setImageResource(if (selectableWrapper.isSelected) R.drawable.ic_radio_selected else R.drawable.ic_radio_unselected)
    }
}
