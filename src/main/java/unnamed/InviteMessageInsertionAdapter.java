/*
 * Room insertion adapter that writes one InviteMessage into the em_invite_message table, replacing
 * any row whose key conflicts. The SQL from createQuery is paired with bind, which fills the ten
 * placeholders in column order.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.rennovik.core.chat.common.db.AppDatabase;

public final class InviteMessageInsertionAdapter extends EntityInsertionAdapter<InviteMessage> {

  public InviteMessageInsertionAdapter(AppDatabase db) {
    super(db);
  }

  @NonNull
  @Override
  public final String createQuery() {
    return "INSERT OR REPLACE INTO `em_invite_message` (`id`,`from`,`time`,`reason`,`type`,`status`,`groupId`,`groupName`,`groupInviter`,`isUnread`) VALUES (?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final void bind(@NonNull SupportSQLiteStatement stmt, InviteMessage value) {
    // Placeholders are 1-based and must follow the column list in createQuery. The id and time
    // fields are bound as longs, and each string field binds SQL NULL when it is null.
    stmt.bindLong(1, value.id);
    if (value.from == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.from);
    }
    stmt.bindLong(3, value.time);
    if (value.reason == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.reason);
    }
    if (value.type == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.type);
    }
    if (value.status == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, value.status);
    }
    if (value.groupId == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindString(7, value.groupId);
    }
    if (value.groupName == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindString(8, value.groupName);
    }
    if (value.groupInviter == null) {
      stmt.bindNull(9);
    } else {
      stmt.bindString(9, value.groupInviter);
    }
    // SQLite has no boolean type, so isUnread is stored as 1 or 0.
    final int _tmp = value.isUnread ? 1 : 0;
    stmt.bindLong(10, _tmp);
  }
}
