/*
 * Mirrors the order state's cargo info into the fragment's two cargo labels. run suspends while it
 * collects, so it must be launched in a coroutine.
 */
package unnamed

import com.rennovik.transport.home.fragment.CoDeliveryFragment
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class CargoInfoObserver(
    private val fragment: CoDeliveryFragment
) {
    suspend fun run() {
        fragment.viewModel.orderFlow
            .map { state -> state.cargoInfo }
            .distinctUntilChanged()
            .collect { cargoInfo ->
                fragment.binding?.let { binding ->
                    binding.tvCoDeliveryCargoInfoType.text = cargoInfo?.cargoType?.typeName
                    binding.tvCoDeliveryCargoInfoDetail.text = cargoInfo?.let(AmountUtils::formatCargoInfo)
                }
            }
    }
}
