/*
 * Helpers for a PagingDataAdapter: one wraps the adapter's load states in a LoadStateHolder, and
 * the other refreshes the adapter and scrolls back to the top once new pages arrive.
 */
package unnamed

import androidx.paging.CombinedLoadStates
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.distinctUntilChangedBy

fun PagingDataAdapter<*, *>.createLoadStateHolder(needLoadMoreState: Boolean) = LoadStateHolder(
    loadStateFlow.distinctUntilChangedBy(CombinedLoadStates::source),
    needLoadMoreState
)


fun PagingDataAdapter<*, *>.refreshAndScrollToTop(rv: RecyclerView?) {
    // A one-shot listener: it scrolls on the next page update and then removes itself, so later
    // updates don't jump the list to the top. It is added before refresh so that update can't be
    // missed.
    addOnPagesUpdatedListener(object : () -> Unit {
        override fun invoke() {
            rv?.scrollToPosition(0)
            removeOnPagesUpdatedListener(this)
        }
    })
    refresh()
}
