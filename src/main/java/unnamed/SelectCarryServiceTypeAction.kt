/*
 * Stores the chosen carry service type in the fee state's load carry detail.
 */
package unnamed

import com.rennovik.transport.home.activity.CarryServiceStandardFeeActivity
import com.rennovik.transport.home.model.CarryServiceType
import com.rennovik.transport.home.vm.CarryServiceStandardFeeViewModel
import kotlinx.coroutines.flow.update

/**选择装卸服务类型 */
class SelectCarryServiceTypeAction(private val activity: CarryServiceStandardFeeActivity) : (CarryServiceType) -> Unit {
    override fun invoke(type: CarryServiceType) {
        activity.viewModel.feeState.update {
            // A null state stays null. When isNoCarry is true, largeCargoNum resets to 0; other
            // types keep the current count. update repeats the copy if the state changed
            // concurrently.
            it?.copy(loadCarryServiceDetail = it.loadCarryServiceDetail.copy(carryType = type, largeCargoNum = if (CarryServiceStandardFeeViewModel.isNoCarry(type)) 0 else it.loadCarryServiceDetail.largeCargoNum))
        }
    }
}
