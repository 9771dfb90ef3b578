/*
 * Maps each CargoOrderUiModel from the view model's order flow to its remark, drops consecutive
 * equal remarks, and writes the remark text into the fragment's view. The chain is built from
 * hand-written Flow and FlowCollector classes: RemarkFlowCollector wraps the source,
 * RemarkMapCollector forwards each model's remark downstream, and RemarkTextCollector is the final
 * sink.
 */
package unnamed

import com.rennovik.transport.home.fragment.CargoOrderFragment
import com.rennovik.transport.home.model.CargoOrderUiModel
import com.rennovik.transport.home.model.OrderRemark
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Pushes each order's remark into tvOrderRemarkContent while collected; invoke returns only once the order
 * flow completes.
 */
class CargoOrderRemarkObserver(private val fragment: CargoOrderFragment) {
    suspend operator fun invoke() {
        // distinctUntilChanged compares OrderRemark values with equals, so an order update that
        // leaves the remark equal does not rewrite the text view.
        RemarkFlowCollector(fragment.viewModel.orderLiveData).distinctUntilChanged()
            .collect(RemarkTextCollector(fragment))
    }

    class RemarkFlowCollector(private val holder: Flow<CargoOrderUiModel>) : Flow<OrderRemark> {
        override suspend fun collect(collector: FlowCollector<OrderRemark>) {
            holder.collect(RemarkMapCollector(collector))
        }

        class RemarkMapCollector(private val downstream: FlowCollector<OrderRemark>) : FlowCollector<CargoOrderUiModel> {
            override suspend fun emit(value: CargoOrderUiModel) {
                downstream.emit(value.remark)
            }
        }
    }


    class RemarkTextCollector(private val fragment: CargoOrderFragment) : FlowCollector<OrderRemark> {
        override suspend fun emit(value: OrderRemark) {
            // When binding is null, the value is skipped and collection keeps running.
            fragment.binding?.tvOrderRemarkContent?.text = value.remark
        }
    }
}
