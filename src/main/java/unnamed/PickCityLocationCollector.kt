package unnamed

import com.rennovik.transport.commonly.activity.PickCityActivity
import kotlinx.coroutines.CoroutineScope

class PickCityLocationCollector(
    val activity: PickCityActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Each location the flow emits goes to the emitter. This returns only when the flow
        // completes.
        BlockFlow(
            GetLocationWithCacheCoroutine(null)
        ).collect(
            PickCityLocationEmitter(activity)
        )
    }
}
