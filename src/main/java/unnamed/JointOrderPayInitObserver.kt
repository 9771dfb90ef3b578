/*
 * Keeps the route addresses on the joint order pay screen in step with the view model.
 * observeRoute collects orderState, skips null states, maps each state to its route and drops
 * repeated routes. RouteAddressCollector then writes the load and unload addresses of each new
 * route into the orderRoutesGroup view.
 */
package unnamed

import com.rennovik.transport.home.activity.JointOrderPayActivity
import com.rennovik.transport.home.model.JointRouteUiModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

// 收集订单状态中的路线并显示
object JointOrderPayInitObserver {

    suspend fun observeRoute(activity: JointOrderPayActivity) {
        activity.viewModel.orderState.filterNotNull()
            .map {
                // Because distinctUntilChanged follows this map, a new order state with an equal
                // route does not redraw the addresses.
                it.route
            }
            .distinctUntilChanged()
            .collect(
                RouteAddressCollector(
                    activity = activity,
                )
            )
    }

    /**
     * 路线显示收集器：将路线的装货、卸货地址设置到地址控件
     */
    private class RouteAddressCollector(
        private val activity: JointOrderPayActivity,
    ) : FlowCollector<JointRouteUiModel> {
        override suspend fun emit(value: JointRouteUiModel) {
            activity.binding.orderRoutesGroup.apply {
                setLoadAddressModel(value.loadAddress)
                // A missing unload address becomes an empty list, since the setter takes a list.
                setUnloadAddressModel(value.unloadAddress?.let { listOf(it) } ?: emptyList())
            }
        }
    }

}
