// Stand-in for androidx.paging (Paging 3, not served by the registry): the RecyclerView adapters,
// only the members the app calls. Written from the app's callers. The adapter shows the pages of
// the submitted PagingData, diffs a refreshed list with the given ItemCallback, and asks for more
// pages as items near an edge are bound.
package androidx.paging

import android.view.ViewGroup
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.job
import kotlinx.coroutines.withContext

/** The items shown at one moment. */
class ItemSnapshotList<T>(val items: List<T>)

abstract class PagingDataAdapter<T : Any, VH : RecyclerView.ViewHolder>(
    private val diffCallback: DiffUtil.ItemCallback<T>
) : RecyclerView.Adapter<VH>() {
    private var items: List<T> = emptyList()
    private var receiver: PagingReceiver? = null
    private var lastAccessed = -1
    private var collecting: Job? = null
    private val states = MutableStateFlow<CombinedLoadStates?>(null)
    private val loadStateListeners = CopyOnWriteArrayList<(CombinedLoadStates) -> Unit>()
    private val pagesUpdatedListeners = CopyOnWriteArrayList<() -> Unit>()

    /** Emits once the first load state of a submitted PagingData is known, then on each change. */
    val loadStateFlow: Flow<CombinedLoadStates> = states.filterNotNull()

    val loadState: CombinedLoadStates get() = states.value ?: CombinedLoadStates.IDLE

    /** Shows [pagingData] and suspends while it is current; a later call replaces it. */
    suspend fun submitData(pagingData: PagingData<T>) = coroutineScope {
        val self = coroutineContext.job
        withContext(Dispatchers.Main.immediate) {
            collecting?.cancel()
            collecting = self
            receiver = pagingData.receiver
        }
        pagingData.events.collect { event -> withContext(Dispatchers.Main.immediate) { present(event) } }
    }

    private fun present(event: PageEvent<T>) {
        if (event is PageEvent.Insert) {
            val old = items
            when (event.type) {
                LoadType.REFRESH -> {
                    items = event.items
                    DiffUtil.calculateDiff(Diff(old, event.items)).dispatchUpdatesTo(this)
                }
                LoadType.PREPEND -> {
                    items = event.items + old
                    notifyItemRangeInserted(0, event.items.size)
                }
                LoadType.APPEND -> {
                    items = old + event.items
                    notifyItemRangeInserted(old.size, event.items.size)
                }
            }
        }
        if (states.value != event.states) {
            states.value = event.states
            loadStateListeners.forEach { it(event.states) }
        }
        if (event is PageEvent.Insert) {
            pagesUpdatedListeners.forEach { it() }
            // The list may still be short of the prefetch distance where it was last read.
            if (lastAccessed >= 0) hint(lastAccessed.coerceAtMost(items.size - 1).coerceAtLeast(0))
        }
    }

    private fun hint(position: Int) {
        receiver?.accessHint(position, items.size - 1 - position)
    }

    private inner class Diff(val old: List<T>, val new: List<T>) : DiffUtil.Callback() {
        override fun getOldListSize() = old.size
        override fun getNewListSize() = new.size
        override fun areItemsTheSame(o: Int, n: Int) = diffCallback.areItemsTheSame(old[o], new[n])
        override fun areContentsTheSame(o: Int, n: Int) = diffCallback.areContentsTheSame(old[o], new[n])
        override fun getChangePayload(o: Int, n: Int) = diffCallback.getChangePayload(old[o], new[n])
    }

    /** The item at [position]; reading it tells the pager where the list is. */
    fun getItem(position: Int): T? {
        lastAccessed = position
        hint(position)
        return items[position]
    }

    override fun getItemCount() = items.size

    /** Reloads from the current source's refresh key (and the mediator's first page). */
    fun refresh() {
        receiver?.refresh()
    }

    /** Runs the failed loads again. */
    fun retry() {
        receiver?.retry()
    }

    fun snapshot() = ItemSnapshotList(items.toList())

    fun addOnPagesUpdatedListener(listener: () -> Unit) {
        pagesUpdatedListeners.add(listener)
    }

    fun removeOnPagesUpdatedListener(listener: () -> Unit) {
        pagesUpdatedListeners.remove(listener)
    }

    /** This adapter followed by [footer], which shows the append state. */
    fun withLoadStateFooter(footer: LoadStateAdapter<*>): ConcatAdapter {
        loadStateListeners.add { footer.loadState = it.append }
        return ConcatAdapter(this, footer)
    }
}

/** Shows one item for a Loading or Error state (a "loading more" / "retry" row), none otherwise. */
abstract class LoadStateAdapter<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {
    var loadState: LoadState = LoadState.NotLoading(false)
        set(value) {
            if (field == value) return
            val before = displayLoadStateAsItem(field)
            val after = displayLoadStateAsItem(value)
            field = value
            when {
                before && !after -> notifyItemRemoved(0)
                after && !before -> notifyItemInserted(0)
                after -> notifyItemChanged(0)
            }
        }

    abstract fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): VH

    abstract fun onBindViewHolder(holder: VH, loadState: LoadState)

    open fun displayLoadStateAsItem(loadState: LoadState) =
        loadState is LoadState.Loading || loadState is LoadState.Error

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = onCreateViewHolder(parent, loadState)

    final override fun onBindViewHolder(holder: VH, position: Int) = onBindViewHolder(holder, loadState)

    final override fun getItemCount() = if (displayLoadStateAsItem(loadState)) 1 else 0
}
