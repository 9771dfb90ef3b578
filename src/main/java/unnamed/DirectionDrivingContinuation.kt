/*
 * Fetches a driving route from the repository and reports the request outcome through the view
 * model's HTTP status flow. On success, the route is also stored in the view model's route holder.
 */
package unnamed

import com.rennovik.core.net.http.HttpException
import com.rennovik.core.net.http.HttpStatus
import com.rennovik.transport.order.model.DirectionDrivingBean
import com.rennovik.transport.order.vm.OrderViewModel

internal suspend fun OrderViewModel.directionDrivingResult(
    originLat: String,
    page: String,
    originLnd: String,
    destinationLat: String
) {
    val result = repository.directionDriving(
        originLat,
        page,
        originLnd,
        destinationLat
    )

    // A successful result with null data leaves the route unchanged but still reports COMPLETE
    // below.
    if (result.isSuccess && result.data != null) {
        drivingRoute.value = result.data as DirectionDrivingBean
    }

    if (result.isSuccess) {
        httpStatusFlow.value = HttpStatus.COMPLETE
    }

    if (!result.isSuccess) {
        // A null message becomes an empty string, so the exception always carries text.
        val exception = HttpException(result.code, result.msg ?: "")
        httpStatusFlow.value = HttpStatus.ERROR(exception)
    }
}
