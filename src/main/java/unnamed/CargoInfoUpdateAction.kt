/*
 * Applies a non-null cargo info model to the fragment's view model by copying the current order
 * state with the new cargo info; null input leaves the state untouched.
 */
package unnamed

import com.rennovik.transport.home.fragment.JointOrderFragment
import com.rennovik.transport.home.model.CargoInfoUiModel
import kotlinx.coroutines.flow.update

class CargoInfoUpdateAction(
    @JvmField val fragment: JointOrderFragment,
) : Function1<CargoInfoUiModel?, Unit> {

    override fun invoke(m: CargoInfoUiModel?) {
        m?.let {
            fragment.viewModel.apply {
                orderState.update { it.copy(cargoInfo = m) }
            }
        }
    }
}
