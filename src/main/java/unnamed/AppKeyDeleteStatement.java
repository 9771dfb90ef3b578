/*
 * Reusable Room statement that deletes the app_key row whose appKey equals the single bound
 * parameter.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class AppKeyDeleteStatement extends SharedSQLiteStatement {
    public AppKeyDeleteStatement(final RoomDatabase db) {
        super(db);
    }

    @Override
    public String createQuery() {
        return "delete from app_key where appKey = ?";
    }
}
