/*
 * Wires up the guide-price pipeline. Order changes are mapped to requests, deduplicated and
 * combined with view-model events, then handed to GuidePriceCollector, which shares a reference
 * holding the last handled request.
 */
package unnamed

import com.rennovik.transport.home.model.HomeBusinessModule
import com.rennovik.transport.home.model.PlatformGuidePriceRequestBean
import com.rennovik.transport.home.vm.CargoOrderViewModel
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlin.jvm.internal.Ref

class GuidePriceCoroutine(
    private val viewModel: CargoOrderViewModel,
    private val module: HomeBusinessModule?,
) {
    suspend fun execute() {
        val eventFlow = viewModel.eventChannel
        val orderFlow = viewModel.orderLiveData
        // 上一次发出的请求参数
        val state = Ref.ObjectRef<PlatformGuidePriceRequestBean?>()
        state.element = null
        // combine emits once both sources have a value and again on each new event. It discards
        // the event itself, so the latest request is re-sent, and collect suspends while both
        // flows run.
        combine(
            eventFlow,
            GuidePriceFlowCollector(orderFlow, module).distinctUntilChanged()
        ) { _, requestBody ->
            requestBody
        }.collect(GuidePriceCollector(state, viewModel))
    }
}
