package unnamed

import com.rennovik.transport.order.ui.detail.OrderDetailActivity

/**
 * <h2>订单详情页 Flow 收集协程。</h2>
 * <p>
 * 收集 {@code viewModel.orderDetailFlow}，交给 {@code OrderDetailEmitter} 刷新页面。
 * </p>
 *
 * @param activity OrderDetailActivity 实例
 */
suspend fun OrderDetailFlowCollector(activity: OrderDetailActivity) {
    // Suspends while the flow is collected; every emitted detail refreshes the whole page.
    activity.viewModel.orderDetailFlow.collect(OrderDetailEmitter(activity))
}
