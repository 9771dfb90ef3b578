/*
 * Refreshes cold-chain device data and flips both thermometer switchers every three seconds,
 * without end.
 */
package unnamed

import com.rennovik.transport.order.ui.detail.ReceiveOrderDetailActivity
import kotlinx.coroutines.delay

internal suspend fun ReceiveOrderDetailActivity.loopColdChainDeviceInfo() {
    // 每 3 秒刷新冷链设备信息并切换展示
    while (true) {
        viewModel.fetchColdChainDeviceInfo()

        binding.thermometerView1.binding.viewSwitcher.showNext()
        binding.thermometerView2.binding.viewSwitcher.showNext()

        // Only cancelling the calling coroutine ends the loop, for example while this delay is
        // suspended.
        delay(3000L)
    }
}
