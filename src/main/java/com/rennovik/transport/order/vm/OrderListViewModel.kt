/*
 * Pages the orders of one status and type, ten per page and with no filter, converting each bean
 * to an order ticket and caching the result in viewModelScope. refresh invalidates the current
 * source, so the pager asks the factory for a new one.
 */
package com.rennovik.transport.order.vm

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.InvalidatingPagingSourceFactory
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import androidx.paging.map
import com.rennovik.core.net.http.HttpViewModel
import kotlinx.coroutines.flow.map
import com.rennovik.transport.order.model.OrderListBean
import com.rennovik.transport.order.paging.OrderPagingSource
import unnamed.AppHelper
import unnamed.OrderRepository
import unnamed.PagerWrapper

class OrderListViewModel(savedStateHandle: SavedStateHandle, internal val repository: OrderRepository) : HttpViewModel() {

    /**
     * Missing keys default to 0; the factory reads these for every new source.
     */
    val orderStatus: Int = savedStateHandle["orderStatus"] ?: 0
    val orderType: Int = savedStateHandle["orderType"] ?: 0

    protected val pagerHolder by lazy {
        PagerWrapper(
            config = PagingConfig(
                pageSize = 10
            ),
            pagingSourceFactory = InvalidatingPagingSourceFactory(
                OrderListPagingSourceFactory(this)
            )
        )
    }

    val pagedOrders by lazy {
        // map runs before cachedIn, so the converted tickets are cached and shared by collectors.
        pagerHolder
            .flow
            .map { pagingData -> pagingData.map { AppHelper.toOrderTicket(it as OrderListBean) } }
            .cachedIn(viewModelScope)
    }

    /**
     * Drops the current source, so the list loads again from the first page.
     */
    fun refresh() {
        pagerHolder.pagingSource.invalidate()
    }
}

/**
 * Makes the paging source of one status page of the list, with no filter.
 */
class OrderListPagingSourceFactory(private val viewModel: OrderListViewModel) : () -> PagingSource<Int, Any> {
    /**
     * Passes null as the filter ticket, so every page is unfiltered.
     */
    override fun invoke(): PagingSource<Int, Any> =
        OrderPagingSource(viewModel.orderStatus, viewModel.orderType, null, viewModel.repository)
}
