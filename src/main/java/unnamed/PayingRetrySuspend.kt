package unnamed

import com.rennovik.core.pay.vm.PayViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The retry offered after a failed status request: asks the server for the payment's status again.
 */
class PayingRetrySuspend(
    private val model: PayViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.queryPayStatus()
    }
}
