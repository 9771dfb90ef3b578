/*
 * Builds a flow that re-emits everything from GetLocationWithCacheCoroutine().execute() and
 * collects it into PickCityLocationEmitter, so each emitted location updates PickCityActivity's
 * current-city view.
 */
package unnamed

import com.rennovik.core.map.model.MapLocation
import com.rennovik.transport.commonly.activity.PickCityActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.emitAll

class PickCityLocationCollector(
    val activity: PickCityActivity,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument goes unused. The body runs in the caller's coroutine and returns once the
     * inner flow completes.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        BlockFlow<MapLocation?> {
            emitAll(GetLocationWithCacheCoroutine().execute())
        }.collect(
            PickCityLocationEmitter(activity)
        )
    }
}
