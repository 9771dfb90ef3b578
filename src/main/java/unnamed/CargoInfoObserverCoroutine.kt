/*
 * Maps order updates to cargo info, skips consecutive equal values, and writes the rest into the
 * fragment's views, suspending while the collection runs.
 */
package unnamed

import com.rennovik.transport.home.fragment.CargoOrderFragment
import kotlinx.coroutines.flow.distinctUntilChanged

// 将订单中的货物信息显示到页面上
suspend fun CargoOrderFragment.observeCargoInfo() {
    CargoInfoFlowMapper(viewModel.orderLiveData)
        .distinctUntilChanged()
        .collect(CargoInfoBinder(this))
}
