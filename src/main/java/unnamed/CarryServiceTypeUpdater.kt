/*
 * Sets the carry type of one unload carry-service detail in the activity's fee state, working as a
 * function value that receives the chosen type. It copies the detail list, replaces only the entry
 * at the fixed index, and sets its large cargo count to 0 when the view model reports the type as
 * no-carry.
 */
package unnamed

import com.rennovik.transport.home.activity.CarryServiceStandardFeeActivity
import com.rennovik.transport.home.model.CarryServiceType
import com.rennovik.transport.home.vm.CarryServiceStandardFeeViewModel
import kotlinx.coroutines.flow.update

/**
 * @Description: 修改服务类型
 */
class CarryServiceTypeUpdater(
    private val activity: CarryServiceStandardFeeActivity,
    private val index: Int,
) :
    (CarryServiceType) -> Unit {
    override fun invoke(type: CarryServiceType) {
        activity.viewModel.feeState.update { state -> state?.run {
            copy(
                unloadCarryServiceDetails = unloadCarryServiceDetails.toMutableList()
                    .apply {
                        // An index outside the list leaves the details unchanged, and a null state
                        // stays null.
                        getOrNull(index)?.let {
                            this[index] = it.copy(
                                carryType = type,
                                largeCargoNum = when {
                                    CarryServiceStandardFeeViewModel.isNoCarry(type) -> 0
                                    else -> it.largeCargoNum
                                }
                            )
                        }
                    }
            )
        } }
    }
}
