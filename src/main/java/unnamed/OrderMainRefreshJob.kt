package unnamed

import com.rennovik.transport.order.vm.OrderMainViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The order tab's refresh (ObserverDispatcher 26): loads the receive tab's count again, as
 * OrderMainViewModel.getUnreadMsgCount does.
 */
class OrderMainRefreshJob(
    private val viewModel: OrderMainViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        receiveCount(viewModel)
    }
}
