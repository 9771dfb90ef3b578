/*
 * Removes a route in viewModelScope. On success with data, it posts the data to resultLiveData; on
 * failure, it posts an HttpException with the code and message; success without data posts
 * nothing.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.rennovik.core.net.http.HttpException
import com.rennovik.transport.home.vm.RouteManagerViewModel
import kotlinx.coroutines.launch

fun RouteManagerViewModel.removerRoute(routeId: Long) {
    viewModelScope.launch {
        val result = routeRepository.removeRoute(routeId)
        if (result.isSuccess && result.data != null) {
            resultLiveData.postValue(result.data)
        }
        if (!result.isSuccess) {
            resultLiveData.postError(HttpException(result.code, result.msg ?: ""))
        }
    }
}
