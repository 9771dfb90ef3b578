/*
 * Builds city info with the new start city and stores it in orderFlow, unless needUpdate is set
 * and recompose returns true.
 */
package unnamed

import com.rennovik.transport.home.model.CoDeliveryCityInfo
import com.rennovik.transport.home.vm.CoDeliveryViewModel
import kotlinx.coroutines.flow.update

suspend fun CoDeliveryViewModel.setStartCityCoroutine(cityInfo: CoDeliveryCityInfo, needUpdate: Boolean) {
    val newModel = orderFlow.value.cityInfo.copy(startCity = cityInfo)
    if (needUpdate && recompose(newModel)) {
        return
    }
    orderFlow.update { it.copy(cityInfo = newModel) }
}
