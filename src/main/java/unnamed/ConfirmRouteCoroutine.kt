/*
 * Submits the current ticket as an added or an edited route, chosen by isNew, and posts either the
 * returned data or an HttpException to resultLiveData.
 */
package unnamed

import com.rennovik.core.net.http.HttpException
import com.rennovik.transport.home.vm.RouteModifyViewModel

suspend fun RouteModifyViewModel.confirmRouteCoroutine(isNew: Boolean) {

    val traceInfo = ticketFlow.value
    // Attaches the route list to the ticket object held in ticketFlow, changing that object in
    // place.
    traceInfo.routeBeanList = routeBeanFlow.value
    val response = if (isNew) {
        repository.confirmRouteAdd(traceInfo)
    } else {
        repository.confirmRouteEdit(traceInfo)
    }

    if (response.isSuccess()) {
        response.data?.let {
            resultLiveData.postValue(it)
        }
    }
    if (!response.isSuccess()) {
        val exp = HttpException(response.code, response.msg ?: "")
        resultLiveData.postError(exp)
    }
}
