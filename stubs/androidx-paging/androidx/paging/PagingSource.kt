// Stand-in for androidx.paging (Paging 3, not served by the registry): paging sources, their state
// and the invalidating factory, only the members the app calls. Written from the app's callers.
package androidx.paging

import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean

abstract class PagingSource<Key : Any, Value : Any> {
    private val invalidFlag = AtomicBoolean(false)
    private val invalidatedCallbacks = CopyOnWriteArrayList<() -> Unit>()

    val invalid: Boolean get() = invalidFlag.get()

    /** Loads one page; the pager calls it with [LoadParams.Refresh] first, then Append/Prepend. */
    abstract suspend fun load(params: LoadParams<Key>): LoadResult<Key, Value>

    /** The key that the next source's first load starts from, after this one is invalidated. */
    abstract fun getRefreshKey(state: PagingState<Key, Value>): Key?

    /** Ends this source: the pager then makes a new one from its factory and reloads. */
    fun invalidate() {
        if (invalidFlag.compareAndSet(false, true)) invalidatedCallbacks.forEach { it() }
    }

    fun registerInvalidatedCallback(onInvalidatedCallback: () -> Unit) {
        invalidatedCallbacks.add(onInvalidatedCallback)
        if (invalid && invalidatedCallbacks.remove(onInvalidatedCallback)) onInvalidatedCallback()
    }

    fun unregisterInvalidatedCallback(onInvalidatedCallback: () -> Unit) {
        invalidatedCallbacks.remove(onInvalidatedCallback)
    }

    sealed class LoadParams<Key : Any>(val loadSize: Int) {
        abstract val key: Key?

        class Refresh<Key : Any>(override val key: Key?, loadSize: Int) : LoadParams<Key>(loadSize)
        class Append<Key : Any>(override val key: Key, loadSize: Int) : LoadParams<Key>(loadSize)
        class Prepend<Key : Any>(override val key: Key, loadSize: Int) : LoadParams<Key>(loadSize)
    }

    sealed class LoadResult<Key : Any, Value : Any> {
        /** [prevKey] / [nextKey] null mean that paging ends on that side. */
        data class Page<Key : Any, Value : Any>(
            val data: List<Value>,
            val prevKey: Key?,
            val nextKey: Key?,
        ) : LoadResult<Key, Value>()

        data class Error<Key : Any, Value : Any>(val throwable: Throwable) : LoadResult<Key, Value>()

        /** The source can no longer load: the pager invalidates it and starts a new one. */
        class Invalid<Key : Any, Value : Any> : LoadResult<Key, Value>()
    }
}

/** The loaded pages of a source and the last position the list accessed. */
class PagingState<Key : Any, Value : Any>(
    val pages: List<PagingSource.LoadResult.Page<Key, Value>>,
    val anchorPosition: Int?,
    val config: PagingConfig,
)

/** Makes sources with [pagingSourceFactory] and [invalidate]s every source it made. */
class InvalidatingPagingSourceFactory<Key : Any, Value : Any>(
    private val pagingSourceFactory: () -> PagingSource<Key, Value>
) : () -> PagingSource<Key, Value> {
    private val sources = CopyOnWriteArrayList<PagingSource<Key, Value>>()

    override fun invoke(): PagingSource<Key, Value> =
        pagingSourceFactory().also { source ->
            sources.add(source)
            source.registerInvalidatedCallback { sources.remove(source) }
        }

    fun invalidate() {
        sources.toList().forEach { if (!it.invalid) it.invalidate() }
    }
}
