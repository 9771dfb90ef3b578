/*
 * Turns the cursor of each Room limit/offset page query into FindFleet objects.
 * LimitOffsetPagingSource runs the query for a page and hands the cursor to convertRows, which
 * reads every column by its name.
 */
package unnamed

import android.database.Cursor
import androidx.paging.PagingSource
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.paging.LimitOffsetPagingSource
import com.rennovik.cache.db.entity.FindFleet
import com.rennovik.cache.db.entity.FleetType

/**
 * A paging source keyed by Int row offsets whose items are FindFleet.
 */
typealias FindFleetQueryResult = PagingSource<Int, FindFleet>

/**
 * The cached fleets of find_fleet, paged by row offset. A write to the table invalidates the
 * source, so the pager reloads it.
 */
class FindFleetLiveData(
    dao: FleetCacheDao,
    query: RoomSQLiteQuery,
    db: RoomDatabase,
    vararg tables: String,
) : LimitOffsetPagingSource<FindFleet>(query, db, *tables) {
    // Any column name missing from the query makes getColumnIndexOrThrow throw, so these names
    // must match the table's columns.
    override fun convertRows(cursor: Cursor): List<FindFleet> {
        val column = { name: String -> cursor.getColumnIndexOrThrow(name) }
        // SQL NULL becomes Kotlin null. fleetName, typeName and type are asserted non-null below,
        // so a NULL in them throws.
        val text = { name: String -> column(name).let { if (cursor.isNull(it)) null else cursor.getString(it) } }
        val rows = ArrayList<FindFleet>(cursor.count)
        // Reads from the cursor's current position to its last row.
        while (cursor.moveToNext()) {
            // type must hold a FleetType constant's exact name, or valueOf throws. primaryKey is
            // not a constructor argument, so apply sets it afterwards.
            rows += FindFleet(
                id = cursor.getInt(column("id")),
                pictureId = text("pictureId"),
                distance = text("distance"),
                addressDetail = text("addressDetail"),
                fleetName = text("fleetName")!!,
                fleetLeaderId = text("fleetLeaderId"),
                fleetLeaderName = text("fleetLeaderName"),
                number = cursor.getInt(column("number")),
                type = FleetType.valueOf(text("type")!!),
                typeName = text("typeName")!!,
                ownerId = text("ownerId"),
                ownerName = text("ownerName"),
                role = text("role"),
            ).apply { primaryKey = cursor.getInt(column("primaryKey")) }
        }
        return rows
    }
}
