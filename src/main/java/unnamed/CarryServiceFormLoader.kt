/*
 * Fills the carry-service form of the unload stop at index batchSequence from each non-null fee
 * state.
 */
package unnamed

import com.rennovik.transport.home.activity.CarryServiceStandardFeeActivity
import com.rennovik.transport.home.widget.CarryServiceInfoForm
import kotlinx.coroutines.flow.filterNotNull

/**
 * 卸货地搬运服务加载器
 * 负责将卸货地搬运服务信息加载到表单中
 */
internal class CarryServiceFormLoader(
    private val activity: CarryServiceStandardFeeActivity,
    private val batchSequence: Int,
    private val carryServiceInfoForm: CarryServiceInfoForm
) {
    /**
     * 加载卸货地搬运服务到表单
     */
    suspend fun load() {
        // An out-of-range batchSequence or a null carryType leaves the form's carry info
        // unchanged.
        activity.viewModel.feeState.filterNotNull().collect { feeUiModel ->
            feeUiModel.unloadCarryServiceDetails.getOrNull(batchSequence)?.carryType
                ?.let(carryServiceInfoForm::setCarryServiceInfo)
            // Falls back to 0 when the stop or its count is missing, so a stale count is cleared.
            carryServiceInfoForm.setLargeCargoNum(
                feeUiModel.unloadCarryServiceDetails.getOrNull(batchSequence)?.largeCargoNum ?: 0)
        }
    }
}
