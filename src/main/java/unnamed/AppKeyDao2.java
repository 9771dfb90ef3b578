/*
 * Room data-access implementation that inserts app-key rows through the insert adapter built in
 * the constructor, all inside one transaction, and returns one row id per entity.
 */
package unnamed;

import androidx.room.RoomDatabase;

import java.util.List;

public final class AppKeyDao2 implements AppKeyDao {
    public final AppKeyInsertAdapter __insertAdapterOfAppKey;

    public final RoomDatabase __db;

    public AppKeyDao2(RoomDatabase __db) {
        this.__db = __db;
        this.__insertAdapterOfAppKey = new AppKeyInsertAdapter(__db);
        new AppKeyDeleteStatement(__db);
    }

    @Override
    public final List<Long> insert(final AppKey... appKeys) {
        __db.assertNotSuspendingTransaction();
        List<Long> _result;
        // endTransaction sits in finally, so an insert that throws before setTransactionSuccessful
        // rolls back every row of the call.
        __db.beginTransaction();
        try {
            _result = __insertAdapterOfAppKey.insertAndReturnIdsList(appKeys);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }
}
