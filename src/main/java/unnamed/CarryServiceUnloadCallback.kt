/*
 * Connects the number stepper of one unload entry to the fee state. Plus and minus go to the view
 * model's adjustUnloadCargo for that index. A typed value is written straight into the entry's
 * largeCargoNum.
 */
package unnamed

import com.rennovik.core.ui.widget.NumberStepper
import com.rennovik.transport.home.activity.CarryServiceStandardFeeActivity
import com.rennovik.transport.home.model.CarryServiceType
import com.rennovik.transport.home.vm.CarryServiceStandardFeeViewModel
import kotlinx.coroutines.flow.update

/**
 * The stepper of the unload form at index: as CarryServiceStepperCallback, on that unload entry.
 */
class CarryServiceUnloadCallback(
    private val activity: CarryServiceStandardFeeActivity,
    private val index: Int,
) : NumberStepper.Callback {
    override fun onAddOnce() {
        activity.viewModel.adjustUnloadCargo(index, true)
    }

    override fun onReduceOnce() {
        activity.viewModel.adjustUnloadCargo(index, false)
    }

    override fun onUpdate(value: String?) {
        // toIntOrNull gives null for non-numeric text, and orZero turns that null into the
        // quantity.
        val quantity = value?.toIntOrNull().orZero()
        activity.viewModel.feeState.update { state ->
            state?.copy(unloadCarryServiceDetails = state.unloadCarryServiceDetails.toMutableList().apply {
                // An index past the list leaves it unchanged, and a null state stays null.
                getOrNull(index)?.let {
                    // For example, 3 on an entry that isNoCarry reports as no-carry becomes
                    // NeedCarry with 3. Typing 0 never switches the type back.
                    val needCarry = quantity > 0 && CarryServiceStandardFeeViewModel.isNoCarry(it.carryType)
                    set(index, it.copy(
                        carryType = if (needCarry) CarryServiceType.NeedCarry else it.carryType,
                        largeCargoNum = quantity
                    ))
                }
            })
        }
    }
}
