/*
 * Detaches the map status listener; `.let {}` makes the result Unit.
 */
package unnamed

import com.baidu.mapapi.map.MapView

class MapStatusListenerRemover(private val view: MapView) : (() -> Unit) {
    override fun invoke() = view.map?.setOnMapStatusChangeListener(null).let { }
}
