/*
 * Maps each CombinedLoadStates from upstream to its refresh state when that state is NotLoading,
 * and to null otherwise. Downstream gets exactly one value per upstream emission, and nothing runs
 * until collect is called.
 */
package unnamed

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

class NotLoadingStateFlow(private val upstream: CollectableFlow<CombinedLoadStates>) :
    CollectableFlow<LoadState.NotLoading?> {
    override suspend fun collect(collector: FlowCollector<LoadState.NotLoading?>) =
        upstream.collect(NotLoadingStateCollector(collector))

    class NotLoadingStateCollector(private val downstream: FlowCollector<LoadState.NotLoading?>) :
        FlowCollector<CombinedLoadStates> {
        override suspend fun emit(value: CombinedLoadStates) =
            downstream.emit(value.refresh as? LoadState.NotLoading)
    }
}
