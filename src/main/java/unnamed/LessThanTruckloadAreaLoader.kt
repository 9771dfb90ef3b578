/*
 * Replaces the area in the less-than-truckload UI state with the current location's adcode,
 * province, city and district, turning each null field into an empty string.
 */
package unnamed

import com.rennovik.transport.home.model.LessThanTruckloadAreaUiState
import com.rennovik.transport.home.vm.LessThanTruckloadViewModel
import kotlinx.coroutines.flow.update

// 用当前定位更新零担页面的区域状态
suspend fun LessThanTruckloadAreaLoader(
    viewModel: LessThanTruckloadViewModel,
) {
    viewModel.uiStateFlow.update {
        // With no location the area becomes null. The suspending lookup runs inside update's
        // function, which can run again if the state changes meanwhile.
        it.copy(CurrentLocationFetcher.getCurrentLocation()?.let { location ->
            LessThanTruckloadAreaUiState(
                location.adcode.orEmpty(),
                location.province.orEmpty(),
                location.city.orEmpty(),
                location.district.orEmpty()
            )
        })
    }
}
