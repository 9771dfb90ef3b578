/*
 * Callback that copies non-null routes info into the fragment view model's order state. A null
 * argument leaves the state untouched.
 */
package unnamed

import com.rennovik.transport.home.fragment.CargoOrderFragment
import com.rennovik.transport.home.model.RoutesInfoUiModel

class CargoOrderRoutesHandler(
    private val fragment: CargoOrderFragment,
) : (RoutesInfoUiModel?) -> Unit {
    override fun invoke(routesInfo: RoutesInfoUiModel?) {
        routesInfo?.let {
            fragment.viewModel.updateOrderState { copy(routesInfo = it) }
        }
    }
}
