/*
 * Keeps the order map in step with the order detail's driver-track flow. For each non-null detail,
 * it either hides the map layout or shows it, fetches a location on the IO dispatcher and redraws
 * the map. The map's callback then starts a driver-track coroutine, bound to the resumed
 * lifecycle, but only when the flow's current transport status is 120 or 210.
 */
package unnamed

import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.withContext
import androidx.lifecycle.lifecycleScope
import com.baidu.mapapi.model.LatLng
import com.rennovik.core.map.model.MapLocation
import com.rennovik.core.root.model.OrderDetail
import com.rennovik.transport.order.ui.detail.OrderDetailActivity

class OrderDetailRegisterFlowCoroutine(
    private val activity: OrderDetailActivity
) {
    suspend fun run() {
        // OrderDetailLocationCollector takes a non-null OrderDetail. Elsewhere
        // driverTrackFlow.value is read as nullable, and filterNotNull sits between them.
        activity.viewModel.driverTrackFlow.filterNotNull().collect(OrderDetailLocationCollector(activity))
    }

    class OrderDetailLocationCollector(
        private val activity: OrderDetailActivity
    ) : FlowCollector<OrderDetail> {
        override suspend fun emit(value: OrderDetail) {
            val orderDetail = value
            if (!AppHelper.shouldShowMap(orderDetail)) {
                activity.binding.mapLayout.setVisibility(View.GONE)
            } else {
                activity.binding.mapLayout.setVisibility(View.VISIBLE)
                // The fetch runs on the IO dispatcher and resumes in the collecting coroutine's
                // context before the layout is touched.
                val location = withContext(Dispatchers.IO) { CachedLocationFetch().fetch() }
                // With no location, the map stays visible but is not redrawn for this detail.
                if (location != null) {
                    activity.binding.mapLayout.updateOrderMap(orderDetail, location) { latLng: LatLng ->
                        val canUpdateTruckMarker = (activity.viewModel.driverTrackFlow.value?.transportStatus == 120)
                        if (canUpdateTruckMarker || activity.viewModel.driverTrackFlow.value?.transportStatus == 210) {
                            // launchWhenResumed suspends the driver-track work whenever the
                            // activity drops below the resumed state.
                            activity.lifecycleScope.launchWhenResumed(
                                DriverTrackCoroutine(
                                    activity,
                                    latLng,
                                    null
                                )
                            )
                        }
                    }
                }
            }
        }
    }
}
