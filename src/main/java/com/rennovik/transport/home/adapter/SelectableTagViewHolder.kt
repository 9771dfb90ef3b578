/*
 * Base holder for selectable tag rows. Subclasses render any SelectableWrapper, whatever its data
 * type, onto their view.
 */
package com.rennovik.transport.home.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

import com.rennovik.transport.home.model.SelectableWrapper

abstract class SelectableTagViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(wrapper: SelectableWrapper<*>)
}
