/*
 * Opens CarryServiceStandardFeeActivity with a CarryServiceFeeUiModel as input and turns what it
 * returns into a platform-standard carry service. The input goes out under KEY_INPUT, and the
 * result must come back under KEY_STANDARD_SERVICE_DETAIL. asDefaultCarryServiceUiModel builds the
 * initial input from the vehicle and the addresses.
 */
package com.rennovik.transport.home.model

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.rennovik.transport.home.activity.CarryServiceStandardFeeActivity

class CarryServiceFeeContract :
    ActivityResultContract<CarryServiceFeeUiModel, ExtraCarryService.PlatformStandard?>() {

    companion object {
        const val KEY_INPUT = "__inputData"
        const val KEY_STANDARD_SERVICE_DETAIL = "__serviceDetail"
    }

    override fun createIntent(context: Context, input: CarryServiceFeeUiModel): Intent {
        return Intent(context, CarryServiceStandardFeeActivity::class.java).apply {
            putExtra(KEY_INPUT, input)
        }
    }

    /**
     * Returns null when the result is not RESULT_OK, when no intent comes back, or when the detail
     * extra is missing; otherwise it wraps the returned model.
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

/**
 * @param carType 车辆型号
 * @param model 车辆种类
 * @param loadAddress 装货地
 * @param unloadAddressList 各卸货地
 */
fun asDefaultCarryServiceUiModel(
    carType: CarTypeUiModel,
    model: CarSubTypeUiModel?,
    loadAddress: AddressLocationModel,
    unloadAddressList: List<AddressLocationModel>
): CarryServiceFeeUiModel {
    // Each address starts with null and 0 in its carry detail, and unload details follow the order
    // of unloadAddressList; price stays null until the fee screen sets it.
    return CarryServiceFeeUiModel(
        carType = carType,
        carSubType = model,
        carrySpec = CarryServiceCarSpec.Full,//默认装载规格 - 整车装运
        loadCarryServiceDetail = AddressCarryServiceDetail(loadAddress, null, 0),
        unloadCarryServiceDetails = unloadAddressList.map { AddressCarryServiceDetail(it, null, 0) },
        price = null
    )
}
