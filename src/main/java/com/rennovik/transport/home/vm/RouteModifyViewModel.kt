package com.rennovik.transport.home.vm

import androidx.lifecycle.SavedStateHandle
import com.rennovik.core.net.http.HttpLiveData
import com.rennovik.core.net.http.HttpViewModel
import com.rennovik.transport.home.model.RouteBean
import com.rennovik.transport.home.model.RouteTicket
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.RouteRepository
import unnamed.StateFlowWrapper

//修改线路
class RouteModifyViewModel(
    savedStateHandle: SavedStateHandle,
    val repository: RouteRepository
) : HttpViewModel() {
    val ticketFlow = MutableStateFlow(RouteTicket())
    val ticketLiveData = StateFlowWrapper(ticketFlow)

    /**
     * Starts with one blank RouteBean, so the list is never empty before a saved ticket replaces
     * it.
     */
    val routeBeanFlow = MutableStateFlow<List<RouteBean>>(arrayListOf(RouteBean()))
    val routeBeanLiveData = StateFlowWrapper(routeBeanFlow)

    /**
     * Works on a copy and emits the new list. An out-of-range index is logged and the list stays
     * as it was. Removing the last entry leaves an empty list.
     */
    suspend fun deleteRoute(index: Int) {
        try {
            val currentList = routeBeanLiveData.value.toMutableList()
            currentList.removeAt(index)
            routeBeanFlow.emit(currentList)
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
        }
    }

    /**
     * Replaces one entry through a copy; an out-of-range index is logged and leaves the list as it
     * was.
     */
    suspend fun modifyRoutesItem(index: Int, routeItem: RouteBean) {
        try {
            val currentList = routeBeanLiveData.value.toMutableList()
            currentList[index] = routeItem
            routeBeanFlow.emit(currentList)
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
        }
    }

    val resultLiveData = HttpLiveData<Any?>()

    init {
        // With no ticket under this key, both flows keep their defaults. A ticket whose route list
        // is null keeps the single blank RouteBean.
        val ticket = savedStateHandle.get<RouteTicket>("__KEY_MODIFY_ROUTE")
        if (ticket != null) {
            ticketFlow.value = ticket
            val routeBeans = ticket.routeBeanList
            if (routeBeans != null) {
                routeBeanFlow.value = routeBeans
            }
        }
    }

}
