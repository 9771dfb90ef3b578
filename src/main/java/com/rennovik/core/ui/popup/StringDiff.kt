/*
 * Treats two strings as the same item exactly when they are equal, so an edited string diffs as a
 * removal plus an insertion.
 */
package com.rennovik.core.ui.popup

import androidx.recyclerview.widget.DiffUtil

object StringDiff : DiffUtil.ItemCallback<String>() {
    override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
        return oldItem == newItem
    }
}
