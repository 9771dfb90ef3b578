/*
 * Pages the orders of one status and type, ten per page, through OrderPagingSource with an
 * optional filter ticket, and converts each bean to an order ticket for display.
 */
package com.rennovik.transport.order.vm

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.InvalidatingPagingSourceFactory
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.paging.map
import com.rennovik.core.net.http.HttpViewModel
import com.rennovik.transport.order.model.OrderFilterTicket
import com.rennovik.transport.order.model.OrderListBean
import com.rennovik.transport.order.paging.OrderPagingSource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import unnamed.AppHelper
import unnamed.OrderRepository
import unnamed.PagerWrapper

class OrderListFilterViewModel(
    savedStateHandle: SavedStateHandle,
    private val repository: OrderRepository
) : HttpViewModel() {

    val orderStatus: Int = savedStateHandle["orderStatus"] ?: 0
    val orderType: Int = savedStateHandle["orderType"] ?: 0
    /**
     * Each new paging source takes the ticket that is current when the factory runs, so a change
     * shows only once a new source is made.
     */
    var filterTicket: OrderFilterTicket? = null

    /**
     * Starts false; nothing in this class changes it.
     */
    internal val filterFlag = MutableStateFlow(false)
    val filterState = filterFlag.asStateFlow()

    internal val pagerHolder by lazy {
        PagerWrapper(
            config = PagingConfig(
                pageSize = 10
            ),
            pagingSourceFactory = InvalidatingPagingSourceFactory {
                OrderPagingSource(
                    orderStatus,
                    orderType,
                    filterTicket,
                    repository
                )
            }
        )
    }
    val pagedOrders by lazy {
        // cachedIn comes before map, so the cached pages hold raw beans and the conversion runs
        // for each collector; an item that is not an OrderListBean makes the cast throw.
        pagerHolder
            .flow
            .cachedIn(viewModelScope)
            .map { pagingData -> pagingData.map { AppHelper.toOrderTicket(it as OrderListBean) } }
    }

}
