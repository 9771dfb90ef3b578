/*
 * Supplies the SQL that empties the common_fleet table; Room compiles it and reuses the statement
 * through acquire and release.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteCommonFleetStatement extends SharedSQLiteStatement {
    public DeleteCommonFleetStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "DELETE FROM common_fleet";
    }
}
