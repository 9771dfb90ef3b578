/*
 * Wraps PickRegionContract to pick the start or end city of a co-delivery route. createIntent
 * turns the pick type into the region type number the picker expects. parseResult converts the
 * picked region into CoDeliveryCityInfo and returns null when the wrapped contract yields no
 * region.
 */
package com.rennovik.transport.home.model

import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import com.rennovik.transport.commonly.contract.PickRegionContract

class CoDeliveryPickCityContract : ActivityResultContract<CoDeliveryPickCityType, CoDeliveryCityInfo?>() {
    private val pickCityContracts = PickRegionContract()

    override fun createIntent(context: Context, input: CoDeliveryPickCityType): Intent {
        // Region type passed to the region picker: 1 for the start city, 2 for the end city
        return pickCityContracts.createIntent(
            context,
            when (input) {
                CoDeliveryPickCityType.StartCity -> 1
                CoDeliveryPickCityType.EndCity -> 2
            }
        )
    }

    override fun parseResult(resultCode: Int, intent: Intent?): CoDeliveryCityInfo? {
        return pickCityContracts.parseResult(resultCode, intent)?.run {
            CoDeliveryCityInfo(
                cityName = this.cityName?.replace("不限", "")?.replace(" ", "").orEmpty(),
                cityCode = this.id.orEmpty()
            )
        }
    }

    companion object
}
