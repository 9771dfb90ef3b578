package unnamed

import com.rennovik.transport.home.vm.NearDriverMapViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The near-driver map's refresh click (ClickDispatcher kind 16): asks the server for the drivers
 * around now, without waiting for the next poll.
 */
class NearDriverMapLaunchBlock(
    private val viewModel: NearDriverMapViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = refreshNearDriver(viewModel)
}
