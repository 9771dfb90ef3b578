/*
 * Shows the city of each emitted location in the activity's location header. A null location or an
 * empty city shows a fixed failure text instead, and the text becomes clickable only when a
 * location is present.
 */
package unnamed

import com.rennovik.core.map.model.MapLocation
import com.rennovik.transport.commonly.activity.PickCityActivity
import kotlinx.coroutines.flow.FlowCollector

class PickCityLocationEmitter(
    val activity: PickCityActivity
) : FlowCollector<MapLocation?> {

    override suspend fun emit(value: MapLocation?) {
        activity.binding.locationLayout.tvCurrentCity.run {
            text = value?.city?.takeIf { it.isNotEmpty() } ?: "定位失败"
            value?.let {
                // Binds a kind-4 listener that carries this location. A later null emission leaves
                // the earlier listener in place.
                AppDiagnostics.bindClickListener(this, DispatchingClickListener(4, activity, it))
            }
        }
    }
}
