/*
 * Holds one drop-down row's binding. Its root view receives the item text.
 */
package com.rennovik.core.ui.popup

import androidx.recyclerview.widget.RecyclerView
import com.rennovik.core.ui.databinding.ItemDropDownPopupBinding

class DropDownItemViewHolder(
    val binding: ItemDropDownPopupBinding,
): RecyclerView.ViewHolder(binding.root)
