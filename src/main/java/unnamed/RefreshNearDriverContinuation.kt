/*
 * Loads nearby drivers from the repository and turns each record with parseable coordinates into a
 * NearDriverInfo. It publishes the list on driverLocationFlow and updates driverStatusFlow from
 * the list size. A failed or empty result leaves both flows untouched.
 */
package unnamed

import com.rennovik.transport.home.model.NearDriverInfo
import com.rennovik.transport.home.vm.NearDriverMapViewModel

/**
 * 刷新附近司机信息
 */
suspend fun refreshNearDriver(model: NearDriverMapViewModel) {
    val result = model.repository.fetchNearDrivers()
    // Both flows keep their old values unless the call succeeded with non-null data; a null list
    // inside the data becomes an empty list.
    if (result.isSuccess && result.data != null) {
        val list = result.data!!.list?.mapNotNull { vo ->
            val lat = vo.lat?.toDoubleOrNull()
            val lon = vo.lon?.toDoubleOrNull()
            // A driver with a missing or non-numeric lat or lon is dropped by mapNotNull, so the
            // list can be shorter than the response.
            if (lat != null && lon != null) {
                NearDriverInfo(
                    driverId = vo.id ?: "",
                    driverAvatar = if (!vo.avatarId.isNullOrEmpty()) AppUtils2.picturePrefix() + vo.avatarId else "",
                    driverName = vo.driverName ?: "",
                    driverPhone = vo.mobile ?: "",
                    lat = lat,
                    lon = lon,
                    score = vo.score?.toDoubleOrNull().orZero(),
                    distance = vo.distance ?: "0米",
                    companyName = vo.companyName ?: "",
                    carType = vo.carLabelName ?: "",
                    carLength = vo.carLength ?: "",
                    carWidth = vo.carWidth ?: "",
                    carHeight = vo.carHeight ?: "",
                    labels = vo.driverTagList ?: emptyList(),
                    fleets = vo.fleetNames ?: emptyList(),
                    carPictures = vo.carPicIds?.mapNotNull {
                        // Car picture entries with a null or empty id are skipped, and the rest
                        // get the picture prefix.
                        if (it.id.isNullOrEmpty()) null else AppUtils2.picturePrefix() + it.id
                    } ?: emptyList()
                )
            } else {
                null
            }
        } ?: emptyList()

        model.driverLocationFlow.value = list
        // Only when exactly one driver remains is it published as the status; zero or several
        // drivers clear it to null.
        if (list.size == 1) {
            model.driverStatusFlow.value = list.first()
        } else {
            model.driverStatusFlow.value = null
        }
    }
}
