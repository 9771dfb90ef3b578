/*
 * Callback that passes a non-null cargo info model to the fragment's view model and ignores null.
 */
package unnamed

import com.rennovik.transport.home.fragment.CoDeliveryFragment
import com.rennovik.transport.home.model.CargoInfoUiModel

class CoDeliveryCargoCallback(val fragment:CoDeliveryFragment) : (CargoInfoUiModel?) -> Unit {
    override fun invoke(model: CargoInfoUiModel?) {
        if(model ==null) return
        fragment.viewModel.updateCargoInfo(model)
    }
}
