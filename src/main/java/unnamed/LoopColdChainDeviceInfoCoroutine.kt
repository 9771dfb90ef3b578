/*
 * Every three seconds, reloads cold-chain device info and flips both thermometer switchers to
 * their next child. It stops only when delay sees cancellation.
 */
package unnamed

import com.rennovik.transport.order.ui.detail.OrderDetailActivity
import kotlinx.coroutines.delay

suspend fun OrderDetailActivity.loopColdChainDeviceInfo() {
    while (true) {
        viewModel.loadColdChainDeviceInfo()
        binding.thermometerView1.binding.viewSwitcher.showNext()
        binding.thermometerView2.binding.viewSwitcher.showNext()
        delay(3000)
    }
}
