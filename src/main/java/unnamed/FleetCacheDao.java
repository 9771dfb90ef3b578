/*
 * Implements FleetAddressDao on a Room database, caching common addresses and found fleets in the
 * common_address and find_fleet tables. The constructor builds an insertion adapter and a delete
 * statement for each of these tables and keeps them in fields for reuse. The insert and delete
 * methods are Kotlin suspend functions seen from Java: each wraps its work in a Callable and hands
 * it to CoroutinesRoom with the transaction flag set, while the two getters return LiveData
 * wrappers built from a fixed SELECT and the name of the table it reads. Fleet types go into the
 * text type columns through __FleetType_enumToString.
 */
package unnamed;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.rennovik.cache.db.entity.CommonAddress;
import com.rennovik.cache.db.entity.CommonFleet;
import com.rennovik.cache.db.entity.FindFleet;
import com.rennovik.cache.db.entity.FleetType;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class FleetCacheDao implements FleetAddressDao {
    /**
     * Every adapter, statement and transaction below runs against this one database.
     */
    public final RoomDatabase database;
    /**
     * Binds CommonAddress rows; insertCommonAddresses hands this DAO to
     * InsertCommonAddressesCallable, which receives the list.
     */
    public final CommonAddressInserter insertionAdapterOfCommonAddress;
    public final EntityInsertionAdapter<FindFleet> insertionAdapterOfFindFleet;
    /**
     * Reusable DELETE FROM common_address statement; each acquire must be matched by a release,
     * which deleteCommonAddresses does in its finally block.
     */
    public final DeleteCommonAddressStatement release;
    /**
     * Reusable DELETE FROM find_fleet statement, with the same acquire and release pairing, used
     * by deleteFleets.
     */
    public final DeleteFindFleetStatement release2;

    public FleetCacheDao(RoomDatabase __db) {
        this.database = __db;
        this.insertionAdapterOfCommonAddress = new CommonAddressInserter(__db);
        // Anonymous inner adapter so that bind can pass this DAO to the enum conversion.
        this.insertionAdapterOfFindFleet = new EntityInsertionAdapter<FindFleet>(__db) {

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // Fourteen placeholders in column order; the last wraps primaryKey in nullif, so a
                // key of 0 is written as NULL and any other key replaces the matching row.
                return "INSERT OR REPLACE INTO `find_fleet` (`id`,`pictureId`,`distance`,`addressDetail`,`fleetName`,`fleetLeaderId`,`fleetLeaderName`,`number`,`type`,`typeName`,`ownerId`,`ownerName`,`role`,`primaryKey`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
            }

            public void bind(SupportSQLiteStatement stmt, FindFleet value) {
                // id and number are primitives and always bound as longs; every other column is a
                // nullable string that gets bindNull when absent.
                stmt.bindLong(1, value.getId());
                if (value.getPictureId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getPictureId());
                }
                if (value.getDistance() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getDistance());
                }
                if (value.getAddressDetail() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getAddressDetail());
                }
                if (value.getFleetName() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getFleetName());
                }
                if (value.getFleetLeaderId() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getFleetLeaderId());
                }
                if (value.getFleetLeaderName() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getFleetLeaderName());
                }
                stmt.bindLong(8, value.getNumber());
                if (value.getType() == null) {
                    stmt.bindNull(9);
                } else {
                    // The enum goes in as its constant name, for example Exclusive as "Exclusive";
                    // an unmapped constant throws IllegalArgumentException out of insert, which
                    // leaves insertFleets' transaction unmarked so it rolls back.
                    stmt.bindString(9, FleetCacheDao.__FleetType_enumToString(FleetCacheDao.this, value.getType()));
                }
                if (value.getTypeName() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getTypeName());
                }
                if (value.getOwnerId() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getOwnerId());
                }
                if (value.getOwnerName() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getOwnerName());
                }
                if (value.getRole() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getRole());
                }
                // A primaryKey of 0 is stored as NULL by the query's nullif.
                stmt.bindLong(14, value.getPrimaryKey());
            }
        };
        // Built but not kept; no method here writes to common_fleet.
        new EntityInsertionAdapter<CommonFleet>(__db) {

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // This insert wraps no column in nullif, so every key value, including 0, is
                // written as given.
                return "INSERT OR REPLACE INTO `common_fleet` (`fleetId`,`fleetName`,`type`,`last_modify`) VALUES (?,?,?,?)";
            }

            public void bind(SupportSQLiteStatement stmt, CommonFleet value) {
                if (value.getFleetId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getFleetId());
                }
                if (value.getFleetName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getFleetName());
                }
                if (value.getType() == null) {
                    stmt.bindNull(3);
                } else {
                    // Same conversion as find_fleet, so both tables hold fleet types as the same
                    // strings.
                    stmt.bindString(3, FleetCacheDao.__FleetType_enumToString(FleetCacheDao.this, value.getType()));
                }
                // last_modify is a primitive and always bound as a long.
                stmt.bindLong(4, value.getLastModify());
            }
        };
        // Only these two delete statements are kept in fields; each is compiled by Room and reused
        // across calls through acquire and release.
        this.release = new DeleteCommonAddressStatement(__db);
        this.release2 = new DeleteFindFleetStatement(__db);
        new DeleteCommonFleetStatement(__db);
    }

    @Override
    public Object insertCommonAddresses(List<CommonAddress> list, Continuation<? super Unit> continuation) {
        // The true flag tells Room the callable is transactional work; the return is either Unit
        // or the coroutine suspension marker, as with any suspend function called from Java.
        return CoroutinesRoom.execute(this.database, true, new InsertCommonAddressesCallable(this, list), continuation);
    }

    @Override
    public Object deleteCommonAddresses(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {

            @Override // java.util.concurrent.Callable
            public final Unit call() throws Exception {
                // The statement is acquired before the transaction opens and released only after
                // it ends, so it is never handed back while still in use.
                SupportSQLiteStatement _stmt = FleetCacheDao.this.release.acquire();
                FleetCacheDao.this.database.beginTransaction();
                try {
                    // If the delete throws, setTransactionSuccessful is skipped and endTransaction
                    // rolls the delete back.
                    _stmt.executeUpdateDelete();
                    FleetCacheDao.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // endTransaction commits only when setTransactionSuccessful ran first; the
                    // release after it returns the statement for the next call.
                    FleetCacheDao.this.database.endTransaction();
                    FleetCacheDao.this.release.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public CommonAddressLiveData getCommonAddresses() {
        // The query takes no bind arguments, hence 0, and the array names common_address as the
        // table it reads.
        return new CommonAddressLiveData(RoomSQLiteQuery.acquire("SELECT `common_address`.`id` AS `id`, `common_address`.`lat` AS `lat`, `common_address`.`lon` AS `lon`, `common_address`.`address` AS `address`, `common_address`.`addressDetail` AS `addressDetail`, `common_address`.`contacts` AS `contacts`, `common_address`.`contactsPhone` AS `contactsPhone`, `common_address`.`roadName` AS `roadName`, `common_address`.`primaryKey` AS `primaryKey` FROM common_address", 0), this.database, new String[]{"common_address"});
    }

    @Override
    public Object deleteFleets(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {

            @Override // java.util.concurrent.Callable
            public final Unit call() throws Exception {
                // Same acquire, transaction and release order as deleteCommonAddresses, applied to
                // find_fleet.
                SupportSQLiteStatement _stmt = FleetCacheDao.this.release2.acquire();
                FleetCacheDao.this.database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    FleetCacheDao.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    FleetCacheDao.this.database.endTransaction();
                    FleetCacheDao.this.release2.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object insertFleets(List<FindFleet> list, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {

            @Override // java.util.concurrent.Callable
            public final Unit call() throws Exception {
                // No statement is acquired here: the adapter's insert acquires its own, binds and
                // runs it once per list element, then releases it.
                FleetCacheDao.this.database.beginTransaction();
                try {
                    // An empty list inserts nothing but still commits; a failure on any element
                    // rolls back every row of the list.
                    FleetCacheDao.this.insertionAdapterOfFindFleet.insert(list);
                    FleetCacheDao.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    FleetCacheDao.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public FindFleetLiveData getFleets() {
        // Unlike getCommonAddresses, the LiveData also receives this DAO, together with a SELECT
        // of all fourteen find_fleet columns and the table name.
        return new FindFleetLiveData(this, RoomSQLiteQuery.acquire("SELECT `find_fleet`.`id` AS `id`, `find_fleet`.`pictureId` AS `pictureId`, `find_fleet`.`distance` AS `distance`, `find_fleet`.`addressDetail` AS `addressDetail`, `find_fleet`.`fleetName` AS `fleetName`, `find_fleet`.`fleetLeaderId` AS `fleetLeaderId`, `find_fleet`.`fleetLeaderName` AS `fleetLeaderName`, `find_fleet`.`number` AS `number`, `find_fleet`.`type` AS `type`, `find_fleet`.`typeName` AS `typeName`, `find_fleet`.`ownerId` AS `ownerId`, `find_fleet`.`ownerName` AS `ownerName`, `find_fleet`.`role` AS `role`, `find_fleet`.`primaryKey` AS `primaryKey` FROM find_fleet", 0), this.database, new String[]{"find_fleet"});
    }

    /**
     * Maps a FleetType to the text kept in the type columns; the bind methods test getType for
     * null before calling, so they never pass null here.
     */
    public static String __FleetType_enumToString(FleetCacheDao dao, FleetType _value) {
        if (_value == null) {
            return null;
        }
        switch (_value) {
            case Public:
                return "Public";
            case Exclusive:
                return "Exclusive";
            default:
                // Reached for any FleetType constant other than Public and Exclusive.
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
        }
    }
}
