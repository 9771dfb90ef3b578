/*
 * Supplies the SQL that empties the find_fleet table; Room compiles it and reuses the statement
 * through acquire and release.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteFindFleetStatement extends SharedSQLiteStatement {
    public DeleteFindFleetStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "DELETE FROM find_fleet";
    }
}
