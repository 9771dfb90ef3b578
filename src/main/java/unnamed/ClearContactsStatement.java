/*
 * Room statement that deletes every em_users row whose contact column equals 1, leaving other rows
 * in place; Room reuses the compiled statement across executions.
 */
package unnamed;

import androidx.room.SharedSQLiteStatement;

import com.rennovik.core.chat.common.db.AppDatabase;

public final class ClearContactsStatement extends SharedSQLiteStatement {
    public ClearContactsStatement(AppDatabase appDatabase) {
        super(appDatabase);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "delete from em_users where contact = 1";
    }
}
