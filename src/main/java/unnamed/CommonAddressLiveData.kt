/*
 * Turns each page of a Room query's cursor into CommonAddress objects for a paging source that
 * loads by limit and offset; the base class runs the query against the given tables and calls
 * convertRows with every page it reads.
 */
package unnamed

import android.database.Cursor
import androidx.paging.PagingSource
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.paging.LimitOffsetPagingSource
import com.rennovik.cache.db.entity.CommonAddress

typealias CommonAddressQueryResult = PagingSource<Int, CommonAddress>

/**
 * The cached common addresses, paged by row offset. A write to common_address invalidates the
 * source, so the pager reloads it.
 */
class CommonAddressLiveData(
    query: RoomSQLiteQuery,
    db: RoomDatabase,
    vararg tables: String,
) : LimitOffsetPagingSource<CommonAddress>(query, db, *tables) {
    override fun convertRows(cursor: Cursor): List<CommonAddress> {
        // Columns are looked up by name on each read, so a missing column throws instead of
        // silently reading another index.
        val column = { name: String -> cursor.getColumnIndexOrThrow(name) }
        val text = { name: String -> cursor.getString(column(name)) }
        val rows = ArrayList<CommonAddress>(cursor.count)
        while (cursor.moveToNext()) {
            // Each row becomes one address, and the list keeps the cursor's row order; primaryKey
            // is not a constructor argument, so it is set on the built object.
            rows += CommonAddress(
                id = text("id"),
                lat = cursor.getDouble(column("lat")),
                lon = cursor.getDouble(column("lon")),
                address = text("address"),
                addressDetail = text("addressDetail"),
                contacts = text("contacts"),
                contactsPhone = text("contactsPhone"),
                roadName = text("roadName"),
            ).apply { primaryKey = cursor.getInt(column("primaryKey")) }
        }
        return rows
    }
}
