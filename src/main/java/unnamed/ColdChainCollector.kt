/*
 * On each device data value, reports the first destination's coordinates to the view model when
 * the order status is 120 or 210, then picks which thermometer view to show. The device polling
 * loop is launched at most once, guarded by the activity's initialized flag.
 */
package unnamed

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.baidu.mapapi.model.LatLng
import com.rennovik.transport.order.ui.detail.OrderDetailActivity
import kotlinx.coroutines.launch

suspend fun OrderDetailActivity.coldChainCollector() {
    // 设备数据
    viewModel.deviceInfoFlow.collect {
        // If the order, destination or coordinate is missing, 0.0 is used, so a (0.0, 0.0) point
        // can be reported.
        val lat = viewModel.orderDetail.value?.driverLbsVo?.orderDests?.getOrNull(0)?.endAddressLat?.toDouble() ?: 0.0
        val lng = viewModel.orderDetail.value?.driverLbsVo?.orderDests?.getOrNull(0)?.endAddressLon?.toDouble() ?: 0.0
        val latLng = LatLng(lat, lng)
        if (viewModel.orderDetail.value?.transportStatus == 120
            || viewModel.orderDetail.value?.transportStatus == 210) {
            viewModel.updateLocation(latLng)
        }

        // A null flag is treated the same as any value other than 1: both views are hidden and no
        // temperatures are set.
        if (it.deviceFlag == null || it.deviceFlag != 1) {
            binding.thermometerView1.setVisibility(View.GONE)
            binding.thermometerView2.setVisibility(View.GONE)
        } else {
            if (!initialized) {
                initialized = true
                lifecycleScope.launch {
                    loopColdChainDeviceInfo()
                }
            }
            // Status 230 shows only the second view, the four listed statuses show only the first,
            // and any other status, including null, hides both.
            when (viewModel.orderDetail.value?.transportStatus) {
                120, 200, 210, 300 -> {
                    binding.thermometerView1.setVisibility(View.VISIBLE)
                    binding.thermometerView2.setVisibility(View.GONE)
                }
                230 -> {
                    binding.thermometerView1.setVisibility(View.GONE)
                    binding.thermometerView2.setVisibility(View.VISIBLE)
                }
                else ->{
                    binding.thermometerView1.setVisibility(View.GONE)
                    binding.thermometerView2.setVisibility(View.GONE)
                }
            }
            binding.thermometerView1.setTemperatures(it.t1, it.t2)
            binding.thermometerView2.setTemperatures(it.t1, it.t2)
        }
    }
}
