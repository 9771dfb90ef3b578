/*
 * Renders a SelectableWrapper onto the root view of a stroked tag row. The wrapper's selection
 * becomes the view's selected state, and its display text becomes the view's text.
 */
package com.rennovik.transport.home.adapter

import com.rennovik.transport.home.databinding.ItemStrokedSelectableTagBinding
import com.rennovik.transport.home.model.SelectableWrapper

class StrokedSelectableTagViewHolder(val binding: ItemStrokedSelectableTagBinding) :
    SelectableTagViewHolder(binding.root) {
    override fun bind(wrapper: SelectableWrapper<*>) {
        binding.root.run {
            isSelected = wrapper.isSelected
            text = wrapper.display
        }
    }
}
