package unnamed;

import com.rennovik.cache.db.entity.CommonAddress;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Writes the whole list of common addresses in one transaction, so either every row is inserted
 * or none is.
 */
public final class InsertCommonAddressesCallable implements Callable<Unit> {
    public final FleetCacheDao dao;
    public final List<CommonAddress> list;

    public InsertCommonAddressesCallable(FleetCacheDao dao, List<CommonAddress> list) {
        this.dao = dao;
        this.list = list;
    }

    @Override // java.util.concurrent.Callable
    public final Unit call() throws Exception {
        dao.database.beginTransaction();
        try {
            dao.insertionAdapterOfCommonAddress.insert(list);
            dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.database.endTransaction();
        }
    }
}
