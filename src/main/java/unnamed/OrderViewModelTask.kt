package unnamed

import com.rennovik.transport.order.vm.OrderViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The collect-driver action of the order detail, run in the view model's scope: the order's driver
 * becomes a favourite driver.
 */
class OrderViewModelTask(
    private val viewModel: OrderViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.collectDriver()
    }
}
