/*
 * Room adapter that deletes em_msg_type rows by id, binding each entity's id to the query's only
 * parameter.
 */
package unnamed;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.rennovik.core.chat.common.db.AppDatabase;

public final class MsgTypeDeleteAdapter extends EntityDeletionOrUpdateAdapter<MsgType> {
    public MsgTypeDeleteAdapter(AppDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `em_msg_type` WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, MsgType msgType) {
        // Index 1 because SQLite statement parameters are 1-based.
        supportSQLiteStatement.bindLong(1, msgType.id);
    }
}
