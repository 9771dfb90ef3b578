package com.rennovik.transport.home.adapter

import androidx.recyclerview.widget.RecyclerView

/**
 * Runs [action] with the holder's current adapter position, read at call time because holders
 * are recycled; does nothing while the holder has no position.
 */
inline fun doOnPositionChanged(holder: RecyclerView.ViewHolder, action: (Int) -> Unit) {
    val position = holder.bindingAdapterPosition
    if (position != RecyclerView.NO_POSITION) action(position)
}
