// Stand-in for androidx.room:room-paging (not served by the registry): a paging source over a Room
// query, paged with LIMIT/OFFSET, that invalidates itself when one of its tables changes. Only the
// members the app's DAO code calls. Written from the app's callers.
package androidx.room.paging

import android.database.Cursor
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext

/** Keys are row offsets into the query's result. */
abstract class LimitOffsetPagingSource<Value : Any>(
    private val sourceQuery: RoomSQLiteQuery,
    private val db: RoomDatabase,
    vararg tables: String,
) : PagingSource<Int, Value>() {
    private val registered = AtomicBoolean(false)
    private val observer = object : InvalidationTracker.Observer(arrayOf(*tables)) {
        override fun onInvalidated(tables: Set<String>) = invalidate()
    }

    init {
        registerInvalidatedCallback { db.invalidationTracker.removeObserver(observer) }
    }

    /** Turns the rows of [cursor] into items. */
    protected abstract fun convertRows(cursor: Cursor): List<Value>

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Value> =
        withContext(db.queryExecutor.asCoroutineDispatcher()) {
            if (!invalid && registered.compareAndSet(false, true)) db.invalidationTracker.addObserver(observer)
            val count = query("SELECT COUNT(*) FROM ( ${sourceQuery.sql} )") { if (it.moveToFirst()) it.getInt(0) else 0 }
            val key = params.key ?: 0
            val offset = if (params is LoadParams.Prepend) maxOf(0, key - params.loadSize) else key
            val limit = if (params is LoadParams.Prepend) key - offset else params.loadSize
            val rows = query("SELECT * FROM ( ${sourceQuery.sql} ) LIMIT ? OFFSET ?", limit, offset, read = ::convertRows)
            LoadResult.Page(
                data = rows,
                prevKey = offset.takeIf { it > 0 },
                nextKey = (offset + rows.size).takeIf { rows.isNotEmpty() && it < count },
            )
        }

    /** Runs [sql] with the source query's arguments, then the [extra] ones. */
    private fun <R> query(sql: String, vararg extra: Int, read: (Cursor) -> R): R {
        val query = RoomSQLiteQuery.acquire(sql, sourceQuery.argCount + extra.size)
        query.copyArgumentsFrom(sourceQuery)
        extra.forEachIndexed { i, value -> query.bindLong(sourceQuery.argCount + i + 1, value.toLong()) }
        try {
            return db.query(query, null).use(read)
        } finally {
            query.release()
        }
    }

    /** Every reload starts from the first row, so positions already shown keep their items. */
    override fun getRefreshKey(state: PagingState<Int, Value>): Int? = null
}
