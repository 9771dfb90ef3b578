package com.rennovik.transport.home.adapter

import com.rennovik.transport.home.R
import com.rennovik.transport.home.databinding.ItemExtraAddtionalServiceBinding
import com.rennovik.transport.home.model.SelectableWrapper

/** A row of the extra service list: the service's name and whether the order has it. */
class ExtraAdditionalServiceViewHolder(val binding: ItemExtraAddtionalServiceBinding) :
    SelectableTagViewHolder(binding.root) {

    override fun bind(wrapper: SelectableWrapper<*>) {
        binding.tvServiceName.text = wrapper.display
        binding.ivServiceChecked.setImageResource(
            if (wrapper.isSelected) R.drawable.ic_radio_selected else R.drawable.ic_radio_unselected
        )
    }
}
