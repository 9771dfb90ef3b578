package unnamed

import com.rennovik.transport.home.activity.RouteModifyActivity
import com.rennovik.transport.home.model.RouteBean

/**
 * The add-stop button of the route editor (DispatchClickListener2 kind 10): appends a blank stop,
 * which the next picked address fills (RouteModifyViewModel.addStation).
 */
suspend fun RouteModifyActivity.addEmptyRoute() {
    viewModel.routeBeanFlow.emit(viewModel.routeBeanFlow.value + RouteBean())
}
