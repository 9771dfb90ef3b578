/*
 * Holds a route being edited: the origin lives in ticketFlow and the ordered stops in
 * routeBeanFlow, both seeded in init from a RouteTicket saved under a fixed key. addStation fills
 * one side from a picked address according to stationType, while deleteRoute and modifyRoutesItem
 * edit the stop list by index. addRoute and updateRoute merge both flows into one ticket, check
 * it, and send it through the repository. Results reach the UI through resultLiveData as loading,
 * value or error.
 */
package com.rennovik.transport.home.vm

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.rennovik.core.net.http.HttpLiveData
import com.rennovik.core.net.http.HttpException
import com.rennovik.core.net.http.HttpViewModel
import com.rennovik.core.net.model.HttpResult
import com.rennovik.transport.home.model.AddressDetailModel
import com.rennovik.transport.home.model.MapSelectorType
import com.rennovik.transport.home.model.RouteBean
import com.rennovik.transport.home.model.RouteTicket
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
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
     * Starts with one default RouteBean so the list shows a single entry; entries whose lat is
     * null count as blank for addStation and are dropped by saveRoute.
     */
    val routeBeanFlow = MutableStateFlow<List<RouteBean>>(arrayListOf(RouteBean()))
    val routeBeanLiveData = StateFlowWrapper(routeBeanFlow)

    /**
     * Copies the list read through the wrapper, removes the entry and emits the copy; an index
     * outside 0 until size is caught and only printed, so the flow keeps its old value.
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
     * Replaces one entry on a copy, with the same rule for an out-of-range index as deleteRoute.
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

    /** Which end the next picked address fills: Load is the origin, any other type adds a stop. */
    var stationType = MapSelectorType.Unload

    /** A picked address becomes the origin or is added as the last stop, by stationType. */
    fun addStation(address: AddressDetailModel?) {
        val location = address?.location ?: return
        if (stationType == MapSelectorType.Load) {
            ticketFlow.value = ticketFlow.value.copy(
                originAddressName = location.addressName,
                originAddressDetail = location.addressDetail,
                originUserName = address.contacts?.name,
                originUserPhone = address.contacts?.phoneNumber,
                lat = location.lat.toString(),
                lon = location.lng.toString(),
                roadName = address.houseNumber
            )
        } else {
            val stop = RouteBean(
                location.addressName, location.addressName, location.addressDetail, address.contacts?.name,
                address.contacts?.phoneNumber, null, location.lat.toString(), location.lng.toString(), address.houseNumber
            )
            // A blank stop left by the add-stop button is filled first.
            val list = routeBeanFlow.value.toMutableList()
            // For stops [A, blank, C], blank is 1 and the new stop replaces that entry; with no
            // null-lat entry the stop is appended at the end.
            val blank = list.indexOfFirst { it.lat == null }
            if (blank >= 0) list[blank] = stop else list.add(stop)
            // A new list is assigned because mutating the current one in place would not make the
            // StateFlow emit.
            routeBeanFlow.value = list
        }
    }

    fun addRoute() = saveRoute { repository.confirmRouteAdd(it) }

    fun updateRoute() = saveRoute { repository.confirmRouteEdit(it) }

    /**
     * Common path for add and edit: it checks the origin and then the stops, and launches the
     * request only when both are present.
     */
    private fun saveRoute(call: suspend (RouteTicket) -> HttpResult<Any>) {
        // Blank stops are filtered out here, so a list holding only the unfilled placeholder
        // counts as empty.
        val ticket = ticketFlow.value.copy(routeBeanList = routeBeanFlow.value.filter { it.lat != null })
        // The origin is checked first, so when neither side is set only the origin error is
        // posted.
        if (ticket.lat == null) {
            resultLiveData.postError(HttpException(HttpResult.CLIENT_ERROR_CODE, "请选择装货地"))
            return
        }
        if (ticket.routeBeanList.isNullOrEmpty()) {
            resultLiveData.postError(HttpException(HttpResult.CLIENT_ERROR_CODE, "请选择卸货地"))
            return
        }
        viewModelScope.launch {
            resultLiveData.postLoading()
            val result = call(ticket)
            if (result.isSuccess) {
                resultLiveData.postValue(result.data)
            } else {
                // A null message from the server becomes an empty string.
                resultLiveData.postError(HttpException(result.code, result.msg ?: ""))
            }
        }
    }

    /**
     * Kotlin runs initializers in declaration order, so both flows already exist when this block
     * overwrites them.
     */
    init {
        val ticket = savedStateHandle.get<RouteTicket>("__KEY_MODIFY_ROUTE")
        if (ticket != null) {
            ticketFlow.value = ticket
            val routeBeans = ticket.routeBeanList
            // If the saved ticket has no stop list, the one-entry default list stays.
            if (routeBeans != null) {
                routeBeanFlow.value = routeBeans
            }
        }
    }

}
