/*
 * Fills the fleet list with common-use fleets, skipping entries without a positive id; a failed or
 * data-less response leaves the list as it was.
 */
package unnamed

import com.rennovik.transport.home.model.TransportType
import com.rennovik.transport.home.vm.FleetViewModel

suspend fun FleetViewModelLoadCoroutine(model:FleetViewModel) {
    model.repository.fetchCommonUseFleets().takeIf { it.isSuccess() && it.data != null }?.data?.mapNotNull {
        TransportType.Fleet(it.id?.takeIf { it > 0 }?.toString() ?: return@mapNotNull null, it.fleetName ?: "",false)
    }?.let {
        model.fleetList.value = it
    }
}
