// Stand-in for androidx.paging (Paging 3, not served by the registry): the pager, its config and the
// remote mediator, only the members the app calls. Written from the app's callers. Each source is
// one generation: it loads its first page, then further pages when the list reads near an edge
// (prefetch distance); invalidating the source starts the next generation from its refresh key.
package androidx.paging

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Paging's own config also takes enablePlaceholders, which is on by default, and maxSize, past
 * which pages are dropped; this one has neither, so this stub never gives the list placeholders
 * and keeps every page it loads.
 */
class PagingConfig(
    val pageSize: Int,
    val prefetchDistance: Int = pageSize,
    val initialLoadSize: Int = pageSize * 3,
)

@RequiresOptIn
@Retention(AnnotationRetention.BINARY)
annotation class ExperimentalPagingApi

/** Fills a local store (the database behind the paging source) from the network. */
abstract class RemoteMediator<Key : Any, Value : Any> {
    abstract suspend fun load(loadType: LoadType, state: PagingState<Key, Value>): MediatorResult

    sealed class MediatorResult {
        class Success(val endOfPaginationReached: Boolean) : MediatorResult()
        class Error(val throwable: Throwable) : MediatorResult()
    }
}

class Pager<Key : Any, Value : Any>(
    config: PagingConfig,
    initialKey: Key? = null,
    remoteMediator: RemoteMediator<Key, Value>?,
    pagingSourceFactory: () -> PagingSource<Key, Value>,
) {
    constructor(
        config: PagingConfig,
        initialKey: Key? = null,
        pagingSourceFactory: () -> PagingSource<Key, Value>,
    ) : this(config, initialKey, null, pagingSourceFactory)

    /** One [PagingData] per source; a new one follows each invalidation or refresh. */
    val flow: Flow<PagingData<Value>> = channelFlow {
        val mediator = remoteMediator?.let { MediatorRunner(it, this) }
        // Paging first asks the mediator's initialize whether to launch this REFRESH, and by
        // default it does; this stub's mediator has no initialize, so the REFRESH is always
        // started before the first source is made.
        mediator?.load(LoadType.REFRESH, PagingState(emptyList(), null, config))
        var key = initialKey
        while (isActive) {
            val source = pagingSourceFactory()
            val invalidated = CompletableDeferred<Unit>()
            source.registerInvalidatedCallback { invalidated.complete(Unit) }
            val job = Job(coroutineContext[Job])
            val generation = Generation(config, source, key, mediator, CoroutineScope(coroutineContext + job))
            send(PagingData(generation.events.receiveAsFlow(), generation))
            generation.start()
            invalidated.await()
            val state = generation.pagingState()
            if (state.pages.isNotEmpty()) key = source.getRefreshKey(state)
            job.cancel()
            generation.events.close()
        }
    }
}

/** Hints and commands from the list that shows a [PagingData], routed back to its source. */
internal interface PagingReceiver {
    fun accessHint(indexFromStart: Int, indexFromEnd: Int)
    fun retry()
    fun refresh()
}

/** Runs the mediator's loads; its states outlive the sources, which it invalidates through the database. */
internal class MediatorRunner<Key : Any, Value : Any>(
    private val mediator: RemoteMediator<Key, Value>,
    private val scope: CoroutineScope,
) {
    val states = MutableStateFlow(LoadStates.IDLE)
    private val running = HashSet<LoadType>()

    fun load(type: LoadType, state: PagingState<Key, Value>) {
        synchronized(this) {
            val current = states.value[type]
            if (type in running) return
            if (type != LoadType.REFRESH &&
                (current.endOfPaginationReached || current is LoadState.Error || LoadType.REFRESH in running)
            ) return
            running += type
            states.value = states.value.with(type, LoadState.Loading)
        }
        scope.launch {
            val result = mediator.load(type, state)
            synchronized(this@MediatorRunner) {
                running -= type
                states.value = when (result) {
                    is RemoteMediator.MediatorResult.Error -> states.value.with(type, LoadState.Error(result.throwable))
                    is RemoteMediator.MediatorResult.Success -> {
                        val done = LoadState.NotLoading(result.endOfPaginationReached)
                        if (type == LoadType.REFRESH) LoadStates(LoadState.NotLoading(false), done, done)
                        else states.value.with(type, done)
                    }
                }
            }
        }
    }

    fun retry(state: PagingState<Key, Value>) {
        LoadType.values().forEach { type ->
            val failed = synchronized(this) {
                (states.value[type] is LoadState.Error).also {
                    if (it) states.value = states.value.with(type, LoadState.NotLoading(false))
                }
            }
            if (failed) load(type, state)
        }
    }
}

/** The pages of one source, loaded on demand and sent on as [PageEvent]s. */
internal class Generation<Key : Any, Value : Any>(
    private val config: PagingConfig,
    private val source: PagingSource<Key, Value>,
    private val initialKey: Key?,
    private val mediator: MediatorRunner<Key, Value>?,
    private val scope: CoroutineScope,
) : PagingReceiver {
    val events = Channel<PageEvent<Value>>(Channel.UNLIMITED)
    private val pages = ArrayList<PagingSource.LoadResult.Page<Key, Value>>()
    private var states = LoadStates.IDLE
    private var refreshed = false
    private var anchorPosition: Int? = null
    private val running = HashSet<LoadType>()

    fun start() {
        load(LoadType.REFRESH, initialKey)
        mediator?.let { m -> scope.launch { m.states.collect { synchronized(this@Generation) { sendStates() } } } }
    }

    fun pagingState() = synchronized(this) { PagingState(pages.toList(), anchorPosition, config) }

    private fun combined() = CombinedLoadStates.of(states, mediator?.states?.value)

    private fun sendStates() {
        events.trySend(PageEvent.StateUpdate(combined()))
    }

    private fun load(type: LoadType, key: Key?) {
        synchronized(this) {
            if (!running.add(type)) return
            states = states.with(type, LoadState.Loading)
            sendStates()
        }
        scope.launch {
            val params: PagingSource.LoadParams<Key> = when (type) {
                LoadType.REFRESH -> PagingSource.LoadParams.Refresh(key, config.initialLoadSize)
                LoadType.APPEND -> PagingSource.LoadParams.Append(key!!, config.pageSize)
                LoadType.PREPEND -> PagingSource.LoadParams.Prepend(key!!, config.pageSize)
            }
            val result = source.load(params)
            if (result is PagingSource.LoadResult.Invalid) {
                source.invalidate()
                return@launch
            }
            synchronized(this@Generation) {
                running -= type
                when (result) {
                    is PagingSource.LoadResult.Page -> {
                        if (type == LoadType.PREPEND) pages.add(0, result) else pages.add(result)
                        val noPrev = LoadState.NotLoading(result.prevKey == null)
                        val noNext = LoadState.NotLoading(result.nextKey == null)
                        states = when (type) {
                            LoadType.REFRESH -> LoadStates(LoadState.NotLoading(false), noPrev, noNext)
                            LoadType.PREPEND -> states.with(type, noPrev)
                            LoadType.APPEND -> states.with(type, noNext)
                        }
                        refreshed = true
                        events.trySend(PageEvent.Insert(type, result.data, combined()))
                    }
                    is PagingSource.LoadResult.Error -> {
                        states = states.with(type, LoadState.Error(result.throwable))
                        sendStates()
                    }
                    is PagingSource.LoadResult.Invalid -> Unit
                }
            }
        }
    }

    /** Loads on one side when the list reads within the prefetch distance of that edge. */
    private fun loadMore(type: LoadType) {
        val state = states[type]
        if (!refreshed || type in running || state is LoadState.Error) return
        if (state.endOfPaginationReached) {
            mediator?.load(type, PagingState(pages.toList(), anchorPosition, config))
            return
        }
        load(type, if (type == LoadType.APPEND) pages.last().nextKey else pages.first().prevKey)
    }

    override fun accessHint(indexFromStart: Int, indexFromEnd: Int) = synchronized(this) {
        anchorPosition = indexFromStart
        if (indexFromEnd < config.prefetchDistance) loadMore(LoadType.APPEND)
        if (indexFromStart < config.prefetchDistance) loadMore(LoadType.PREPEND)
    }

    override fun retry() {
        synchronized(this) {
            LoadType.values().filter { states[it] is LoadState.Error }.forEach { type ->
                states = states.with(type, LoadState.NotLoading(false))
                if (type == LoadType.REFRESH) load(type, initialKey) else loadMore(type)
            }
        }
        mediator?.retry(pagingState())
    }

    override fun refresh() {
        mediator?.load(LoadType.REFRESH, pagingState())
        source.invalidate()
    }
}
