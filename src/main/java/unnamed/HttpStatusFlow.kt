/*
 * Turns a flow of Paging CombinedLoadStates into HttpStatus values and looks only at the refresh
 * load state. Each collect call collects the source once and emits one status per update: COMPLETE
 * when not loading, LOADING while loading, and ERROR on failure.
 */
package unnamed

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import com.rennovik.core.net.http.HttpException
import com.rennovik.core.net.http.HttpStatus
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

//将PagingData加载状态转HttpStatus
class HttpStatusFlow(
    private val source: Flow<CombinedLoadStates>,
    private val includeLoading: Boolean,
) : Flow<HttpStatus> {
    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<HttpStatus>) {
        source.collect(HttpStatusCollector(collector, includeLoading))
    }

    private class HttpStatusCollector(
        private val downstream: FlowCollector<HttpStatus>,
        private val includeLoading: Boolean,
    ) : FlowCollector<CombinedLoadStates> {
        override suspend fun emit(value: CombinedLoadStates) {
            downstream.emit(
                when (val refresh = value.refresh) {
                    is LoadState.NotLoading -> HttpStatus.COMPLETE
                    // Without includeLoading the loading status is silent.
                    LoadState.Loading -> HttpStatus.LOADING(silent = !includeLoading)
                    is LoadState.Error -> (refresh.error as? HttpException)
                        ?.let { HttpStatus.ERROR(it) }
                        ?: HttpStatus.ERROR(HttpException(
                            "400",
                            refresh.error.message ?: "",
                        ))
                }
            )
        }
    }
}
