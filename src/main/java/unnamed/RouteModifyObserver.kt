/*
 * Pushes each route list emitted by the view model into the adapter; collect suspends until the
 * flow completes or the caller is cancelled.
 */
package unnamed

import com.rennovik.transport.home.activity.RouteModifyActivity

internal class RouteModifyObserver(private val activity: RouteModifyActivity) {

    suspend fun observe() {
        val routeActivity = activity
        routeActivity.viewModel.routeBeanFlow.collect {
            routeActivity.adapter.submitList(it)
        }
    }
}
