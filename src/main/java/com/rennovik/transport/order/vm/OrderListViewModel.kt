package com.rennovik.transport.order.vm

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.InvalidatingPagingSourceFactory
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.paging.map
import com.rennovik.core.net.http.HttpViewModel
import kotlinx.coroutines.flow.map
import unnamed.AppHelper
import unnamed.OrderRepository
import unnamed.PagerWrapper

class OrderListViewModel(savedStateHandle: SavedStateHandle, private val repository: OrderRepository) : HttpViewModel() {

    /**
     * Absent arguments default to 0.
     */
    val orderStatus: Int = savedStateHandle["orderStatus"] ?: 0
    val orderType: Int = savedStateHandle["orderType"] ?: 0

    /**
     * Sources come from OrderListPagingSourceFactory given this model. The invalidating wrapper
     * lets the pager replace them.
     */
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

    /**
     * map runs before cachedIn, so cached pages already hold order tickets and collectors share
     * one conversion.
     */
    val orderList by lazy {
        pagerHolder
            .flow
            .map { pagingData -> pagingData.map { AppHelper.toOrderTicket(it) } }
            .cachedIn(viewModelScope)
    }

}
