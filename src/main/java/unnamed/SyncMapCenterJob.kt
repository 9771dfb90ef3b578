/*
 * Stores the new map center in the address state, keeping the other location fields or creating a
 * location with nulls, then emits it.
 */
package unnamed

import com.baidu.mapapi.model.LatLng
import com.rennovik.transport.home.model.AddressLocationModel
import com.rennovik.transport.home.vm.MapAddressSelectorViewModel

internal suspend fun syncMapCenterJob(model: MapAddressSelectorViewModel, latLng: LatLng) {
  model.addressDetailFlow.value = model.addressDetailFlow.value.run {
    copy(location = location?.run {
      copy(lat = latLng.latitude, lng = latLng.longitude)
    } ?: AddressLocationModel(latLng.latitude, latLng.longitude, null, null))
  }
  model.locationChannel.emit(latLng)
}
