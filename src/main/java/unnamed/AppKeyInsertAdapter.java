/*
 * Room insertion adapter for AppKey rows; because of INSERT OR REPLACE, inserting an existing
 * appKey replaces that row instead of failing.
 */
package unnamed;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class AppKeyInsertAdapter extends EntityInsertionAdapter<AppKey> {
    public AppKeyInsertAdapter(final RoomDatabase db) {
        super(db);
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `app_key` (`appKey`,`timestamp`) VALUES (?,?)";
    }

    @Override
    public void bind(final SupportSQLiteStatement statement,
            final AppKey entity) {
        // A null appKey is bound as SQL NULL in slot 1, and the timestamp is always bound as a
        // double in slot 2.
        if (entity.appKey == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, entity.appKey);
        }
        statement.bindDouble(2, entity.timestamp);
    }
}
