/*
 * Room update adapter for UserLoginInfo that rewrites all six columns of the row matched by its
 * primary key, aborting on a conflict.
 */
package unnamed;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.rennovik.cache.db.entity.UserLoginInfo;

public final class UserLoginInfoUpdateAdapter extends EntityDeletionOrUpdateAdapter<UserLoginInfo> {
  public UserLoginInfoUpdateAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    // Seven placeholders: six for the SET list in column order, and a seventh for the WHERE
    // clause.
    return "UPDATE OR ABORT `user_login_info` SET `id` = ?,`token` = ?,`em_user_name` = ?,`em_user_password` = ?,`primary_key` = ?,`rid` = ? WHERE `primary_key` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, UserLoginInfo value) {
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
    stmt.bindLong(5, value.getPrimaryKey());
    if (value.getRid() == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, value.getRid());
    }
    // The WHERE value is the same primary key as the SET value. With primaryKey 1, the statement
    // sets primary_key = 1 WHERE primary_key = 1, so a row is never moved to a new key.
    stmt.bindLong(7, value.getPrimaryKey());
  }
}
