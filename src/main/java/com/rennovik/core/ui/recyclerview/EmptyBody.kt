/*
 * Adds an empty-state row in front of an adapter. The result is a ConcatAdapter whose first part
 * shows one placeholder view while the wrapped adapter has no items, and nothing otherwise. A data
 * observer keeps that first part in step with the wrapped adapter's count.
 */
package com.rennovik.core.ui.recyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.rennovik.core.ui.R

fun RecyclerView.Adapter<*>.withEmptyState(): ConcatAdapter {
    return withEmptyStateView {
        LayoutInflater.from(it.context).inflate(R.layout.item_empty_state, it, false) as LinearLayoutCompat
    }
}

fun RecyclerView.Adapter<*>.withEmptyStateView(viewProvider: (ViewGroup) -> View): ConcatAdapter {
    val adapter = EmptyStateAdapter(viewProvider)
    // Seeds the flag from the current count, since the observer only reacts to later changes.
    adapter.showEmptyState = (itemCount == 0)

    // 给数据集注册监听
    this.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            adapter.showEmptyState = (this@withEmptyStateView.itemCount == 0)
        }

        // Inserts and removals change the count, and range-change events do not, so only these and
        // onChanged need handling.
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            adapter.showEmptyState = (this@withEmptyStateView.itemCount == 0)
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            adapter.showEmptyState = (this@withEmptyStateView.itemCount == 0)
        }
    })

    return ConcatAdapter(adapter, this)
}
