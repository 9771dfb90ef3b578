/*
 * Appends an empty RouteBean to a copy of routeBeanLiveData's list and publishes the new list
 * through routeBeanFlow.
 */
package unnamed

import com.rennovik.transport.home.activity.RouteModifyActivity
import com.rennovik.transport.home.model.RouteBean

suspend fun addEmptyRoute(activity: RouteModifyActivity) {
    activity.viewModel.apply {
        val points = routeBeanLiveData.value.toMutableList()
        points.add(RouteBean())
        routeBeanFlow.value = points
    }
}
