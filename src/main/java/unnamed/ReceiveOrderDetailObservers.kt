package unnamed

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.rennovik.transport.order.ui.detail.ReceiveOrderDetailActivity
import kotlinx.coroutines.flow.filterNotNull

// The collectors of the receive-order detail: each part of the page follows the loaded order.

suspend fun ReceiveOrderDetailActivity.observeOrderDetail() {
    viewModel.orderDetail.filterNotNull().collect {
        orderSn = it.orderSn ?: ""
        orderSnCopy = it.orderSn ?: ""
        binding.setOrderDetail(it)
        binding.orderInfo.orderInfoView.setupData(it)
    }
}

suspend fun ReceiveOrderDetailActivity.observeCostInfo() {
    viewModel.orderDetail.filterNotNull().collect { binding.orderCostInfo.setOrderDetail(it) }
}

suspend fun ReceiveOrderDetailActivity.observeDriverInfo() {
    viewModel.orderDetail.filterNotNull().collect {
        binding.orderDriverInfo.setOrderDetail(it)
        // Order type 6 has no chat or favourite driver.
        binding.orderDriverInfo.tvMessage.visibility = if (it.orderType == 6) View.GONE else View.VISIBLE
        binding.orderDriverInfo.collectDriver.visibility = if (it.orderType == 6) View.GONE else View.VISIBLE
    }
}

suspend fun ReceiveOrderDetailActivity.observeStateInfo() {
    viewModel.orderDetail.filterNotNull().collect { binding.orderStateInfo.itemOrderStatusView.refreshStatus(it, false) }
}

suspend fun ReceiveOrderDetailActivity.observeTransportChanged() {
    viewModel.capacityChanged.collect { showActivityToast("成功更换运力") }
}

/** A reload of the order (after a status change or payment) shows as a new detail. */
suspend fun ReceiveOrderDetailActivity.observeOrderLoaded() {
    viewModel.refreshEvent.collect { viewModel.refresh() }
}

suspend fun ReceiveOrderDetailActivity.observeColdChain() {
    viewModel.deviceInfoFlow.collect {
        val shown = it.deviceFlag == 1
        binding.thermometerView1.visibility = if (shown) View.VISIBLE else View.GONE
        binding.thermometerView1.setTemperatures(it.t1, it.t2)
    }
}

/** Each status report queues another check, run while the screen is in the foreground. */
suspend fun ReceiveOrderDetailActivity.observeCheckStatus() {
    viewModel.statusFlow.collect { lifecycleScope.launchWhenResumed { viewModel.checkOrderStatus() } }
}
