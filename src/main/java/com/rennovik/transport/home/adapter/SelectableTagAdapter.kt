/*
 * Generic tag list adapter that takes its row creation and selection callback from a
 * SelectableTagConfig filled in by the constructor lambda. Each holder it creates reports the
 * tapped position, data and selection flag.
 */
package com.rennovik.transport.home.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter

import com.rennovik.transport.home.model.SelectableWrapper

import unnamed.SelectableTagConfig
import unnamed.setDebouncedListener

class SelectableTagAdapter<DATA>(configure: SelectableTagConfig<DATA>.() -> Unit) :
    ListAdapter<SelectableWrapper<DATA>, SelectableTagViewHolder>(SelectableWrapperDiff<DATA>()) {
    val config = SelectableTagConfig<DATA>()

    init {
        // This runs after the config initializer above, so the lambda writes into the instance
        // that the adapter later reads.
        config.configure()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectableTagViewHolder {
        return config.createViewHolder(parent).apply {
            itemView.setDebouncedListener {
                // getOrNull turns NO_POSITION (-1) or a stale index into null, and then no
                // callback fires. The isSelected passed on is the value held before any change.
                currentList.getOrNull(bindingAdapterPosition)?.let {
                    config.onItemSelected?.invoke(bindingAdapterPosition, it.data, it.isSelected)
                }
            }
        }
    }

    override fun onBindViewHolder(holder: SelectableTagViewHolder, position: Int) {
        getItem(position)?.let { holder.bind(it) }
    }
}
