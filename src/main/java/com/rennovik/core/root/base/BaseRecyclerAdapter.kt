package com.rennovik.core.root.base

import androidx.recyclerview.widget.RecyclerView

abstract class BaseRecyclerAdapter<T>: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = arrayListOf<T>()

    /**
     * The count always follows items; after changing items, callers must notify the adapter.
     */
    final override fun getItemCount() = items.size


}
