/*
 * Provides the load-state row for a paging list. While loading, the row's text is hidden; on
 * error, it shows a failure message. Tapping the row asks the parent paging adapter to retry.
 */
package com.rennovik.core.ui.recyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.rennovik.core.ui.databinding.ItemLoadStateBinding
import unnamed.bindClickListener

/**
 * 通过扩展添加项实现加载更多功能
 */
class LoadMoreStateAdapter(
    val parentAdapter: PagingDataAdapter<*, *>
) : LoadStateAdapter<RecyclerView.ViewHolder>() {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, loadState: LoadState) {
        // The cast holds because every holder here comes from onCreateViewHolder below.
        holder as LoadMoreStateViewHolder
        val fromLoading = loadState == LoadState.Loading
        val binding = holder.binding
        // Any other state leaves the view as it was last bound.
        when {
            fromLoading -> {
                binding.tvText.visibility = View.GONE
            }

            loadState is LoadState.Error -> {
                binding.tvText.visibility = View.VISIBLE
                binding.tvText.text = "加载失败"
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        loadState: LoadState
    ): RecyclerView.ViewHolder {
        return LoadMoreStateViewHolder(
            ItemLoadStateBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        ).apply {
            bindClickListener(itemView) {
                // Tapping retries only while the append side has more pages to load.
                if (!parentAdapter.loadState.append.endOfPaginationReached) {
                    parentAdapter.retry()
                }
            }
        }
    }
}
