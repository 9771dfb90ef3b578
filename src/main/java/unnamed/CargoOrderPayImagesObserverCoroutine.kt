/*
 * Watches the pay view model's order stream, drops nulls, maps each order to its cargo images, and
 * redraws the image row only when the list differs from the previous one.
 */
package unnamed

import com.rennovik.transport.home.activity.CargoOrderPayActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull

class CargoOrderPayImagesObserverCoroutine(val activity: CargoOrderPayActivity) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        CargoOrderPayImagesFlow(activity.viewModel.orderLiveData.filterNotNull())
            .distinctUntilChanged()
            .collect(ImagesListCollector(activity))
    }

}
