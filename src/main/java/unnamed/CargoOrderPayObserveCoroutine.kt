/*
 * Suspends while collecting the view model's order number state, handing each value to a pay
 * collector bound to this activity.
 */
package unnamed

import com.rennovik.transport.home.activity.CargoOrderPayActivity

suspend fun CargoOrderPayActivity.observePayOrderSn() {
    viewModel.orderSnState.collect(
        PullGoodsPayCollector(this)
    )
}
