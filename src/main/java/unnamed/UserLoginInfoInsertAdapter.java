/*
 * Room insertion adapter for UserLoginInfo that builds an INSERT OR REPLACE statement and binds
 * the entity's six fields to it.
 */
package unnamed;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.rennovik.cache.db.entity.UserLoginInfo;

public final class UserLoginInfoInsertAdapter extends EntityInsertionAdapter<UserLoginInfo> {
  public UserLoginInfoInsertAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    // Placeholders are numbered from 1 in column order, id at 1 through rid at 6, matching the
    // bind indexes below.
    return "INSERT OR REPLACE INTO `user_login_info` (`id`,`token`,`em_user_name`,`em_user_password`,`primary_key`,`rid`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, UserLoginInfo value) {
    // Each nullable string is bound as SQL NULL when absent, so bindString only ever receives
    // non-null values.
    if (value.getId() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.getId());
    }
    if (value.getToken() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getToken());
    }
    if (value.getEmUserName() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getEmUserName());
    }
    if (value.getEmUserPassword() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getEmUserPassword());
    }
    // The primary key is bound as a long with no null check.
    stmt.bindLong(5, value.getPrimaryKey());
    if (value.getRid() == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, value.getRid());
    }
  }
}
