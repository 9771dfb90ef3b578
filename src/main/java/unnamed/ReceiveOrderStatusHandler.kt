/*
 * Handles action buttons on the received-order detail screen. It reads the current order from
 * orderDetailState at the moment each action fires. AGAIN stores the order number under
 * "__oneMoreOrder", PAY opens the pay-type popup, RECEIPT routes to a web receipt page and PHONE
 * opens a call dialog. All other actions do nothing.
 */
package unnamed

import android.os.Bundle
import com.rennovik.transport.order.ui.detail.ReceiveOrderDetailActivity

class ReceiveOrderStatusHandler(private val activity: ReceiveOrderDetailActivity) :
    (OrderActionType) -> Unit {
    override fun invoke(status: OrderActionType) {
        when (status) {
            OrderActionType.AGAIN -> {
                // If the state is null, an empty string is stored rather than null.
                AppHelper.getOrCreate<String>("__oneMoreOrder")
                    .setValue(activity.viewModel.orderDetailState.value?.orderSn ?: "")
            }

            OrderActionType.PAY -> {
                activity.showPayTypePopup(
                    activity.viewModel.orderDetailState.value?.notPidPrice, 0,
                    lastUpdateTime = activity.viewModel.orderDetailState.value?.lastUpdateTime
                )
            }

            OrderActionType.RECEIPT -> {
                DRouterRequest.route("/web/WebActivity")
                    .withBundle(
                        Bundle().apply {
                            putString("url", "https://owner.app.example/#/viewReceipt")
                            // type is "2" when orderType is 6 and "1" otherwise. With no order
                            // loaded, this sends orderSn "" and type "1".
                            putSerializable(
                                "params", hashMapOf(
                                    "orderSn" to (activity.viewModel.orderDetailState.value?.orderSn
                                        ?: ""),
                                    "type" to if (activity.viewModel.orderDetailState.value?.orderType == 6) "2" else "1"
                                )
                            )
                            putBoolean("showTitleBar", true)
                            putBoolean("showProgress", false)
                        }
                    ).navigate(null, null)
            }

            OrderActionType.PHONE -> {
                // The number is chosen in order. orderType 6 uses fleetPhone, then a company order
                // uses companyPhone, and otherwise a fixed hotline is used. Dashes are removed, so
                // "400-123-4567" becomes "4001234567".
                val phone = if (activity.viewModel.orderDetailState.value?.orderType == 6) {
                    activity.viewModel.orderDetailState.value?.fleetPhone?.replace(
                        "-",
                        ""
                    )
                } else if (activity.viewModel.orderDetailState.value?.isCompanyPhone ?: false) {
                    activity.viewModel.orderDetailState.value?.companyPhone?.replace(
                        "-",
                        ""
                    )
                } else {
                    "4001234567"
                }
                // phone is null only when the selected phone field or the whole state is missing,
                // and then no dialog is shown.
                if (phone != null) {
                    showCallDialog(activity, phone)
                }
            }

            else -> {}
        }
    }
}
