// Stand-in for androidx.paging (Paging 3, not served by the registry): paging data, its item
// transforms and cachedIn, only the members the app calls. Written from the app's callers.
package androidx.paging

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

/** What a source sends to the list: pages inserted at one side, or new load states. */
internal sealed class PageEvent<T : Any> {
    abstract val states: CombinedLoadStates

    /** A REFRESH insert replaces the whole list. */
    class Insert<T : Any>(val type: LoadType, val items: List<T>, override val states: CombinedLoadStates) :
        PageEvent<T>()

    class StateUpdate<T : Any>(override val states: CombinedLoadStates) : PageEvent<T>()
}

/** One generation of paged items, handed to a [PagingDataAdapter] with submitData. */
class PagingData<T : Any> internal constructor(
    internal val events: Flow<PageEvent<T>>,
    internal val receiver: PagingReceiver,
) {
    internal fun <R : Any> mapPages(block: suspend (List<T>) -> List<R>) = PagingData(
        events.map { event ->
            when (event) {
                is PageEvent.Insert -> PageEvent.Insert(event.type, block(event.items), event.states)
                is PageEvent.StateUpdate -> PageEvent.StateUpdate(event.states)
            }
        },
        receiver,
    )
}

fun <T : Any, R : Any> PagingData<T>.map(transform: suspend (T) -> R): PagingData<R> =
    mapPages { items -> items.map { transform(it) } }

fun <T : Any> PagingData<T>.filter(predicate: suspend (T) -> Boolean): PagingData<T> =
    mapPages { items -> items.filter { predicate(it) } }

/**
 * Keeps the loaded pages in [scope], so a new collector (a new screen after a configuration
 * change, or a transform combined later) gets them at once without loading again.
 */
fun <T : Any> Flow<PagingData<T>>.cachedIn(scope: CoroutineScope): Flow<PagingData<T>> {
    var previous: PageCache<T>? = null
    return map { data ->
        previous?.close()
        PageCache(data, scope).also { previous = it }.pagingData
    }.shareIn(scope, SharingStarted.Lazily, 1)
}

/** Collects one [PagingData] in a scope, keeps its items and load states, and replays them. */
internal class PageCache<T : Any>(upstream: PagingData<T>, scope: CoroutineScope) {
    private var items: List<T>? = null
    private var states: CombinedLoadStates? = null
    private val subscribers = ArrayList<Channel<PageEvent<T>>>()
    private var closed = false
    private val job = scope.launch {
        upstream.events.collect { event ->
            synchronized(this@PageCache) {
                states = event.states
                if (event is PageEvent.Insert) items = when (event.type) {
                    LoadType.REFRESH -> event.items
                    LoadType.PREPEND -> event.items + items.orEmpty()
                    LoadType.APPEND -> items.orEmpty() + event.items
                }
                subscribers.forEach { it.trySend(event) }
            }
        }
    }

    val pagingData = PagingData(
        flow {
            val channel = Channel<PageEvent<T>>(Channel.UNLIMITED)
            synchronized(this@PageCache) {
                val loaded = items
                val last = states
                if (loaded != null) channel.trySend(PageEvent.Insert(LoadType.REFRESH, loaded, last!!))
                else if (last != null) channel.trySend(PageEvent.StateUpdate(last))
                if (closed) channel.close() else subscribers.add(channel)
            }
            emitAll(channel.receiveAsFlow().onCompletion {
                synchronized(this@PageCache) { subscribers.remove(channel) }
            })
        },
        upstream.receiver,
    )

    /** The pager moved on to a new generation: end this one and its collectors. */
    fun close() {
        job.cancel()
        synchronized(this) {
            closed = true
            subscribers.forEach { it.close() }
            subscribers.clear()
        }
    }
}
