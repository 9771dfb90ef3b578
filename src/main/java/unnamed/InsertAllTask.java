/*
 * When called, inserts a batch of address entities through the DAO's insertion adapter inside one
 * Room transaction. The transaction is marked successful only after insert returns. endTransaction
 * in finally rolls the batch back if insert throws. The call returns the shared UnitValue
 * instance.
 */
package unnamed;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class InsertAllTask implements Callable {
    public final FleetCacheDao dao;
    public final List entities;

    public InsertAllTask(FleetCacheDao fleetCacheDao, ArrayList arrayList) {
        this.dao = fleetCacheDao;
        this.entities = arrayList;
    }

    @Override
    public final Object call() throws Exception {
        FleetCacheDao fleetCacheDao = this.dao;
        RoomDatabase database = fleetCacheDao.database;
        database.beginTransaction();
        try {
            fleetCacheDao.insertionAdapterOfCommonAddress.insert(this.entities);
            database.setTransactionSuccessful();
            return UnitValue.INSTANCE;
        } finally {
            database.endTransaction();
        }
    }
}
