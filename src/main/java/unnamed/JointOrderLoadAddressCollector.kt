package unnamed

import com.rennovik.transport.home.vm.JointOrderViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * 装货地址变化收集器
 * 监听装货地址变化，当地址发生变化时加载业务限制信息
 *
 * @param viewModel 联运下单ViewModel实例
 */
class JointOrderLoadAddressCollector(val viewModel: JointOrderViewModel) {

    /**
     * 收集装货地址变化
     * 使用Flow监听装货地址的变化，并加载对应的业务限制
     */
    suspend fun collectLoadAddress() {
        // 监听订单状态中的装货地址变化
        viewModel.order
            .map { it.route.loadAddress?.location }  // 提取装货地址位置信息
            .distinctUntilChanged()                 // 只在地址真正变化时才触发
            .collectLatest { loadAddress ->
                // 根据装货地址（可能为空）加载业务限制信息
                viewModel.loadBusinessLimit(loadAddress)
            }
    }
}
