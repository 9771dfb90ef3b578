/*
 * Validates the co-delivery shipper form held in the activity's view model and hands the data back
 * to the caller. Checks run in a fixed order: sender name, phone and service, then delivery time,
 * then receiver name, phone and service. Each failing check shows a toast and returns at once, so
 * only the first problem is reported. Home pickup and home delivery addresses are also checked
 * with isLegalLocation while a loading indicator is shown. When every check passes, the shipper
 * info becomes an OK result extra and the activity finishes.
 */
package unnamed

import android.app.Activity
import android.content.Intent

import com.rennovik.core.ui.AppSmartActivity
import com.rennovik.transport.home.activity.CoDeliveryShipperInfoActivity
import com.rennovik.transport.home.model.ReceiverService
import com.rennovik.transport.home.model.SenderService

internal suspend fun confirmShipperInfo(activity: CoDeliveryShipperInfoActivity) {
    // Fallback label for the region in the address error toast, used when the fleet gives no city
    // name.
    val LabelCity = "\u57ce\u5E02"
    // Verify input validity
    val shipperInfo = activity.viewModel.shipperInfoState.value
    // Sender Info
    // 1. sender/receiver details
    if (!isValidName(shipperInfo.sender.shipperName)) {
        ToastUtils.showActivityToast(activity, "请填写合法的发货人姓名")
        return
    }
    if (!isValidPhoneNumber(shipperInfo.sender.contactPhone)) {
        ToastUtils.showActivityToast(activity, "请填写合法的发货人联系电话")
        return
    }
    when (val senderService = shipperInfo.sender.senderService) {
        is SenderService.HomePickup -> {
            // A missing location object and a null inner location both count as no address chosen.
            val addressLocation = senderService.location?.location
            if (addressLocation == null) {
                ToastUtils.showActivityToast(activity, "请选择上门接货详细地址")
                return
            }
            // dismissLoading runs before the result is inspected, so the indicator is cleared on
            // both the pass and the fail path.
            AppSmartActivity.showLoading(activity)
            val legal = activity.viewModel.isLegalLocation(addressLocation)
            activity.dismissLoading()

            if (!legal) {
                // Duplicate city names are merged. Start A and end A give "A", start A and end B
                // give "A、B", and a null fleet or two null names give an empty list, so LabelCity
                // is shown instead.
                ToastUtils.showActivityToast(
                    activity,
                    "请在${
                        listOfNotNull(
                            activity.viewModel.fleet?.startCityName,
                            activity.viewModel.fleet?.endCityName
                        ).distinct().takeIf { it.isNotEmpty() }
                            ?.joinToString("、") ?: LabelCity
                    }内选择详细地址"
                )
                return
            }
        }

        is SenderService.SelfSend -> {
            // Self-send only needs a chosen collection point and runs no legality check.
            if (senderService.collectionPoint == null) {
                ToastUtils.showActivityToast(activity, "请选择自送网点详细地址")
                return
            }
        }
    }
    // 2. Delivery Time
    if (shipperInfo.deliverTime == null) {
        // This check sits between the sender and receiver checks, so all sender errors are
        // reported before it.
        ToastUtils.showActivityToast(activity, "请选择交货时间")
        return
    }

    // Receiver Info
    // 1. sender/receiver details
    if (!isValidName(shipperInfo.receiver.shipperName)) {
        ToastUtils.showActivityToast(activity, "请填写合法的收货人姓名")
        return
    }
    if (!isValidPhoneNumber(shipperInfo.receiver.contactPhone)) {
        ToastUtils.showActivityToast(activity, "请填写合法的收货人联系电话")
        return
    }
    when (val receiverService = shipperInfo.receiver.receiverService) {
        is ReceiverService.HomeDelivery -> {
            val addressLocation = receiverService.location?.location
            if (addressLocation == null) {
                ToastUtils.showActivityToast(activity, "请选择上门送货详细地址")
                return
            }
            AppSmartActivity.showLoading(activity)

            // The same legality check and message as for the pickup address, applied here to the
            // delivery address.
            val legal = activity.viewModel.isLegalLocation(addressLocation)

            activity.dismissLoading()

            if (!legal) {
                ToastUtils.showActivityToast(
                    activity,
                    "请在${
                        listOfNotNull(
                            activity.viewModel.fleet?.startCityName,
                            activity.viewModel.fleet?.endCityName
                        ).distinct().takeIf { it.isNotEmpty() }
                            ?.joinToString("、") ?: LabelCity
                    }内选择详细地址"
                )
                return
            }
        }

        is ReceiverService.SelfReceive -> {
            // Self-receive only needs a chosen allocation point.
            if (receiverService.allocationPoint == null) {
                ToastUtils.showActivityToast(activity, "请选择网点自提详细地址")
                return
            }
        }
    }

    // Return the confirmed info to the caller
    activity.setResult(
        Activity.RESULT_OK,
        Intent().putExtra(
            "__KEY_CODELIVERY_SHIPPER_INFO",
            shipperInfo
        )
    )
    // shipperInfo is passed to a putExtra overload, so its type must be Parcelable or Serializable
    // for this to compile.
    activity.finish()
}
