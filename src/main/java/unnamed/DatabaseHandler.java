/*
 * Wraps a SQLiteDatabase so that every operation first checks that the database exists and is
 * open. It logs any exception under one tag instead of throwing it. The integer operations return
 * distinct codes: -2 when the database is missing or closed, and -1 on failure. The
 * object-returning operations return null in both of those cases.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import kotlin.jvm.internal.Intrinsics;

public final class DatabaseHandler {
    public static volatile DatabaseHandler instance;
    public static final Lock2 lock = new Lock2();
    public SQLiteDatabase database;
    public PersistenceDb helper;

    static {
        CollectionHelper.listOf(PrimaryTable.INSTANCE, SecondaryTable.INSTANCE, AuxiliaryTable.INSTANCE);
    }

    /**
     * Returns the number of rows deleted, which is never negative, so callers can tell success, -1
     * (failure) and -2 (no open database) apart.
     */
    public final int delete(String tableName, String selection, String[] selectionArgs) {
        SQLiteDatabase db = database;
        if ( db != null && db.isOpen() ) {
            int count;
            try {
                // The field is read again, and if it has become null since the check, the result
                // is 0 rows rather than an error.
                SQLiteDatabase db2 = database;
                count = db2 != null ? db2.delete(tableName, selection, selectionArgs) : 0;
            }
            catch ( Exception e ) {
                RMonitorLog.logger.exception("RMonitor_db_persist_DBHandler", e);
                count = -1;
            }
            return count;
        }
        return -2;
    }

    /**
     * The open database and the block are handed to the observer's executeUpdate. If the field
     * turns null between the two reads, the method falls through to -2.
     */
    public final int executeIntBlock(BlockingObserverBase blockingObserver, ResultProducer<Integer> block) {
        Intrinsics.checkParameterIsNotNull(block, "block");
        SQLiteDatabase db = database;
        if ( db != null && db.isOpen() ) {
            try {
                SQLiteDatabase db2 = database;
                if ( db2 != null ) {
                    return blockingObserver.executeUpdate(db2, block);
                }
            }
            catch ( Exception e ) {
                RMonitorLog.logger.exception("RMonitor_db_persist_DBHandler", e);
                return -1;
            }
        }
        return -2;
    }

    /**
     * A null return can mean a closed database, a logged failure or a block that itself produced
     * null, and callers cannot tell these apart.
     */
    public final Object executeBlock(BlockingObserverBase blockingObserver, ResultProducer<? extends Object> block) {
        Intrinsics.checkParameterIsNotNull(block, "block");
        SQLiteDatabase db = database;
        if ( db != null && db.isOpen() ) {
            try {
                SQLiteDatabase db2 = database;
                if ( db2 != null ) {
                    return blockingObserver.runInTransaction(db2, block);
                }
            }
            catch ( Exception e19 ) {
                RMonitorLog.logger.exception("RMonitor_db_persist_DBHandler", e19);
            }
        }
        return null;
    }

    /**
     * Runs a non-distinct query with no grouping, having clause or ordering, and the last argument
     * is passed as the LIMIT. The caller owns the returned cursor and must close it. Null means
     * the database was closed or the query failed.
     */
    public final Cursor query(String str, String[] strArr, String str2, String[] strArr2, String str3) {
        SQLiteDatabase db = database;
        if ( db != null && db.isOpen() ) {
            try {
                SQLiteDatabase db2 = database;
                if ( db2 != null ) {
                    return db2.query(false, str, strArr, str2, strArr2, null, null, null, str3);
                }
            }
            catch ( Exception e ) {
                RMonitorLog.logger.exception("RMonitor_db_persist_DBHandler", e);
            }
        }
        return null;
    }

    public static final class Lock2 {}
}
