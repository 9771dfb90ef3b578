package unnamed

import com.rennovik.transport.shipper.vm.MainViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The main screen's refresh (ObserverDispatcher's default case): the main view model's one load,
 * the version check that fills appInfo.
 */
class MainRefreshJob(
    private val viewModel: MainViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        checkVersion(viewModel)
    }
}
