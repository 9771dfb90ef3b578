/*
 * Room shared statement that sets the contact column of the em_users row matching a username.
 */
package unnamed;

import androidx.room.SharedSQLiteStatement;

import com.rennovik.core.chat.common.db.AppDatabase;

public final class ContactUpdateStatement extends SharedSQLiteStatement {
    public ContactUpdateStatement(AppDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // The first argument binds the contact value and the second binds the username.
        return "update em_users set contact = ?  where username = ?";
    }
}
