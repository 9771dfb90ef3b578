/*
 * Supplies the SQL that empties the common_address table; Room compiles it and reuses the
 * statement through acquire and release.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteCommonAddressStatement extends SharedSQLiteStatement {
    public DeleteCommonAddressStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "DELETE FROM common_address";
    }
}
