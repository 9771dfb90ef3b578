/*
 * Routes a number stepper's events to the fee view model. The step buttons call adjustLoadCargo
 * with true or false. A typed value rewrites largeCargoNum in feeState and switches the carry type
 * to NeedCarry when the count is positive and isNoCarry accepts the current type.
 */
package unnamed

import com.rennovik.core.ui.widget.NumberStepper
import com.rennovik.transport.home.activity.CarryServiceStandardFeeActivity
import com.rennovik.transport.home.model.CarryServiceType
import com.rennovik.transport.home.vm.CarryServiceStandardFeeViewModel
import kotlinx.coroutines.flow.update

class CarryServiceStepperCallback(private val activity: CarryServiceStandardFeeActivity) : NumberStepper.Callback {
    override fun onAddOnce() {
        activity.viewModel.adjustLoadCargo(true)
    }

    override fun onReduceOnce() {
        activity.viewModel.adjustLoadCargo(false)
    }

    override fun onUpdate(value: String?) {
        activity.viewModel.let { model ->
            val quantity = value?.toIntOrNull().orZero()
            // the carry type is read once, before the state update loop
            val type = model.feeState.value?.loadCarryServiceDetail?.carryType
            // For example, "3" with a type that isNoCarry accepts sets NeedCarry, while a quantity
            // of 0 keeps the type that was read.
            val needCarry = quantity > 0 && CarryServiceStandardFeeViewModel.isNoCarry(type)
            // If feeState holds null, the update leaves it null and the count is not stored.
            model.feeState.update { feeModel ->
                feeModel?.copy(
                    loadCarryServiceDetail = feeModel.loadCarryServiceDetail.copy(
                        carryType = if (needCarry) CarryServiceType.NeedCarry else type,
                        largeCargoNum = quantity
                    )
                )
            }
        }
    }
}
