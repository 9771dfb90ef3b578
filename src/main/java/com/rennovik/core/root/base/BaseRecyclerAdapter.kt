package com.rennovik.core.root.base

import androidx.recyclerview.widget.RecyclerView

abstract class BaseRecyclerAdapter<T,VH: RecyclerView.ViewHolder>: RecyclerView.Adapter<VH>() {

    val data = arrayListOf<T>()

    /**
     * The count always follows data; after changing data, callers must notify the adapter.
     */
    final override fun getItemCount() = data.size


}
