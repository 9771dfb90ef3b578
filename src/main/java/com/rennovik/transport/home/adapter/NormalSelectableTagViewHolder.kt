/*
 * Binds a plain text tag whose root view is the tag itself, taking the wrapper's display text and
 * selection without casting its data.
 */
package com.rennovik.transport.home.adapter

import com.rennovik.transport.home.databinding.ItemNormalSelectableTagBinding
import com.rennovik.transport.home.model.SelectableWrapper

class NormalSelectableTagViewHolder(val binding: ItemNormalSelectableTagBinding) :
    SelectableTagViewHolder(binding.root) {
    override fun bind(selectableWrapper: SelectableWrapper<*>) {
        val tag = binding.root
        tag.isSelected = selectableWrapper.isSelected
        tag.text = selectableWrapper.display
    }
}
