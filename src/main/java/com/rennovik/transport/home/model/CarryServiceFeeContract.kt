package com.rennovik.transport.home.model

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.rennovik.transport.home.activity.CarryServiceStandardFeeActivity

class CarryServiceFeeContract :
    ActivityResultContract<CarryServiceFeeUiModel, ExtraCarryService.PlatformStandard?>() {

    companion object {
        /**
         * Input and result use different extra keys. The launched activity must put its result
         * under KEY_STANDARD_SERVICE_DETAIL.
         */
        const val KEY_INPUT = "__inputData"
        const val KEY_STANDARD_SERVICE_DETAIL = "__serviceDetail"
    }

    override fun createIntent(context: Context, input: CarryServiceFeeUiModel): Intent {
        return Intent(context, CarryServiceStandardFeeActivity::class.java).apply {
            putExtra(KEY_INPUT, input)
        }
    }

    /**
     * Returns null when the result is not RESULT_OK, such as when cancelled, or when the intent or
     * its extra is missing.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): ExtraCarryService.PlatformStandard? {
        return if (resultCode != Activity.RESULT_OK) {
            null
        } else {
            intent?.getParcelableExtra<CarryServiceFeeUiModel>(KEY_STANDARD_SERVICE_DETAIL)?.let {
                ExtraCarryService.PlatformStandard(it)
            }
        }
    }

}
