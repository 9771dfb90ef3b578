/*
 * Holder for the load-state row. When it is created, it puts the error icon at the start of the
 * text with a 6 dp gap, so the icon shows whenever the text does.
 */
package com.rennovik.core.ui.recyclerview

import androidx.recyclerview.widget.RecyclerView
import com.rennovik.core.ui.R
import com.rennovik.core.ui.databinding.ItemLoadStateBinding
import unnamed.dpToPx

class LoadMoreStateViewHolder(
    val binding: ItemLoadStateBinding
) : RecyclerView.ViewHolder(binding.root) {
    init {
        itemView.context.getDrawable(R.drawable.icon_error_reason_prefix).let {
            binding.tvText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                it,
                null,
                null,
                null
            )
        }
        binding.tvText.compoundDrawablePadding = itemView.context.dpToPx(6f)
    }
}
