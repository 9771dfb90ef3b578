/*
 * Dispatches order-detail actions by enum position: payment popup, add-price dialog, refresh,
 * receipt web page, call dialog, cancel screen, or storing the order number for a repeat order.
 */
package unnamed

import com.rennovik.transport.order.ui.detail.OrderDetailActivity
import com.rennovik.transport.order.widget.AddPriceDialog
import android.os.Bundle

class OrderStatusClickHandler(private val activity: OrderDetailActivity) :
    (OrderActionType) -> Unit {
    /**
     * The match is on ordinal, not constant name, so reordering OrderActionType changes which
     * branch each action runs. Ordinals 3, 7, 8 and anything above 9 do nothing.
     */
    override fun invoke(status: OrderActionType) {

        // 按操作类型的序号分发
        when (status.ordinal) {
            // 选择支付方式
            0 -> {
                // The unpaid price and last update time come from the current state and are both
                // null when the state has no value yet.
                activity.showPayTypePopup(
                    activity.viewModel.orderDetailState.value?.notPidPrice,
                    0,
                    lastUpdateTime = activity.viewModel.orderDetailState.value?.lastUpdateTime
                )
            }

            // 加价
            1 -> {
                // Null when the binding holds no orderDetail; the dialog receives it as is.
                val invoiceFlag = activity.binding.orderDetail?.invoiceFlag
                AddPriceDialog().apply {
                    this.invoiceFlag = invoiceFlag
                    // Confirming the dialog runs OrderPriceUpdateAction built with this activity.
                    onConfirm = OrderPriceUpdateAction(this@OrderStatusClickHandler.activity)
                }.show(activity.supportFragmentManager, "AddPriceDialog")
            }

            2 -> {
                activity.viewModel.forcedRefresh()
            }

            3 -> {}

            // 查看回单
            4 -> {
                // A null orderSn becomes "". An orderType of 6 sends type "2"; every other type,
                // including null, sends "1".
                val params = mapOf(
                    "orderSn" to (activity.viewModel.orderDetailState.value?.orderSn.orEmpty()),
                    "type" to (if (activity.viewModel.orderDetailState.value?.orderType == 6) "2" else "1")
                )
                DRouterRequest.route("/web/WebActivity")
                    .withBundle(
                        Bundle().apply {
                            putString(
                                "url",
                                "https://owner.app.example/#/viewReceipt"
                            )
                            // The map is copied into a HashMap because putSerializable needs a
                            // Serializable value.
                            putSerializable(
                                "params",
                                HashMap(params)
                            )
                            putBoolean("showTitleBar", true)
                            putBoolean("showProgress", false)
                        }
                    )
                    .navigate(null, null)
            }

            // 拨打电话
            5 -> {
                activity.apply {
                    when {
                        // The branches are checked in order: orderType 6 uses the fleet phone,
                        // then a true isCompanyPhone uses the company phone, and otherwise the
                        // fixed number is used. Dashes are stripped, e.g. "400-123" becomes
                        // "400123". A null phone returns from invoke without showing any dialog.
                        viewModel.orderDetailState.value?.orderType == 6 -> {
                            showCallDialog(
                                this,
                                viewModel.orderDetailState.value?.fleetPhone?.replace(
                                    "-",
                                    ""
                                )
                                    ?: return
                            )
                        }

                        viewModel.orderDetailState.value?.isCompanyPhone == true -> {
                            showCallDialog(
                                this,
                                viewModel.orderDetailState.value?.companyPhone?.replace("-", "")
                                    ?: return
                            )
                        }

                        else -> {
                            showCallDialog(
                                this,
                                "4000000000"
                            )
                        }
                    }
                }
            }

            // 取消订单
            6 -> {
                // orgId is sent as a string. The result comes back through a listener holding the
                // activity.
                DRouterRequest.route("/order/CancelOrderActivity")
                    .withString("orderSn", activity.viewModel.orderDetailState.value?.orderSn)
                    .withString("orgId", activity.viewModel.orderDetailState.value?.orgId?.toString())
                    .navigate(activity, OrderDetailActivityResultListener(activity))
            }

            // 再来一单
            9 -> {
                // Sets the value held under "__oneMoreOrder" to the order number, or "" if there
                // is none.
                AppHelper.getOrCreate<String>("__oneMoreOrder")
                    .setValue(activity.viewModel.orderDetailState.value?.orderSn?.toString() ?: "")
            }

            else -> {}
        }
    }
}
