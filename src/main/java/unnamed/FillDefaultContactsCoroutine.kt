/*
 * Fills the shipper form's sender with the stored user's name and mobile, and with a home-pickup
 * service at the device's current location. When no location is available, the pickup address
 * stays null, but the sender is still written.
 */
package unnamed

import com.rennovik.cache.db.AppDatabase
import com.rennovik.core.root.BaseApplication
import com.rennovik.transport.home.model.AddressDetailModel
import com.rennovik.transport.home.model.CoDeliverySenderInfo
import com.rennovik.transport.home.model.SenderService
import com.rennovik.transport.home.vm.CoDeliveryShipperInfoViewModel
import kotlinx.coroutines.flow.update

suspend fun fillInDefaultContactsCoroutine(viewModel: CoDeliveryShipperInfoViewModel) {
    // The !! throws if BaseApplication.instance has not been set yet.
    val database = AppDatabase.getInstance(BaseApplication.instance!!)
    val user = database.userDao().getUser()

    // 获取当前位置
    val currentLocation = CurrentLocationFetcher.getCurrentLocation()
    var addressModel: AddressDetailModel? = null
    if (currentLocation != null) {
        addressModel = OrderSaveRequestBuilder.run { currentLocation.fromLocation() }
    }
    // update swaps the value atomically and copy keeps every other shipper field; a missing user
    // leaves name and mobile null.
    viewModel.shipperInfoFlow.update { shipper ->
        shipper.copy(
            sender = CoDeliverySenderInfo(
                user?.name,
                user?.mobile,
                SenderService.HomePickup(addressModel)
            )
        )
    }
}
