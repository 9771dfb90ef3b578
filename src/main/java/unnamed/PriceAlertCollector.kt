/*
 * Waits for the order's first price detail and, if it has a positive peak or night surcharge,
 * shows a confirm popup naming those fees. PriceDetailCollector maps each value of the wrapped
 * orderState to its price detail. filterNotNull().first() then suspends until a non-null detail
 * arrives and stops collecting after it.
 */
package unnamed

import com.rennovik.core.ui.popup.ConfirmPopupView
import com.rennovik.transport.home.activity.CargoOrderPayActivity
import com.rennovik.transport.home.model.CargoOrderPayUiModel
import com.rennovik.transport.home.model.OrderPriceDetailUiModel
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

/**
 * 高峰、夜间定价
 */
class PriceAlertCollector(private val activity: CargoOrderPayActivity) {
    /**
     * A Flow that maps each order state to its orderPriceDetail; a null state maps to null rather
     * than being dropped, leaving filtering to the caller.
     */
    private class PriceDetailCollector(private val source: StateFlowWrapper<CargoOrderPayUiModel?>) :
        Flow<OrderPriceDetailUiModel?> {

        private class PriceDetailEmitter(
            private val downstream: FlowCollector<OrderPriceDetailUiModel?>
        ) :
            FlowCollector<CargoOrderPayUiModel?> {
            override suspend fun emit(value: CargoOrderPayUiModel?) {
                downstream.emit(value?.orderPriceDetail)
            }
        }

        override suspend fun collect(collector: FlowCollector<OrderPriceDetailUiModel?>) {
            source.collect(PriceDetailEmitter(collector))
        }
    }

    suspend fun run() {
        val viewModel = activity.viewModel
        val priceDetail = PriceDetailCollector(StateFlowWrapper(viewModel.orderState))
            .filterNotNull()
            .first()
        // Fee names are joined with the Chinese enumeration comma. For example, both prices above
        // 0.0 give 高峰服务费、夜间服务费, only nightPrice gives 夜间服务费, and neither gives an empty string,
        // which skips the popup.
        val feeNames = listOfNotNull(
            if (priceDetail.busyPrice > 0.0) "高峰服务费" else null,
            if (priceDetail.nightPrice > 0.0) "夜间服务费" else null
        ).joinToString("、")
        if (feeNames.isNotEmpty()) {
            ConfirmPopupBuilder().apply {
                title = feeNames// 标题
                content = "您的订单包含$feeNames，请核对您的出价"// 提示
                confirmText = "我知道了"// 按钮文本
            }.let { params ->
                val options = PopupInfo()
                // The popup's maximum width is set to the screen width of the activity.
                options.maxWidth = screenWidth(activity)
                val popupView: BasePopupView = ConfirmPopupView(activity, params)
                popupView.popupInfo = options
                popupView.show()
            }
        }
    }
}
