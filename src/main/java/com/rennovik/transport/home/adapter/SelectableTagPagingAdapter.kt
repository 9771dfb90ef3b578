/*
 * Paging variant of the tag list. Binding casts each holder to SelectableTagViewHolder and passes
 * it the wrapper at that position, skipping positions whose item is null, such as unloaded
 * placeholders.
 */
package com.rennovik.transport.home.adapter

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView

import com.rennovik.transport.home.model.SelectableWrapper

class SelectableTagPagingAdapter<DATA> protected constructor() :
    PagingDataAdapter<SelectableWrapper<DATA>, RecyclerView.ViewHolder>(null!!) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        throw NullPointerException()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SelectableTagViewHolder).bind(getItem(position) ?: return)
    }
}
