/*
 * Shared, reusable SQL statement that deletes the login row whose primary_key is 1; the DAO's
 * delete method acquires and releases it.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UserLoginInfoDeleteAllStatement extends SharedSQLiteStatement {
  public UserLoginInfoDeleteAllStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    final String query = "DELETE FROM user_login_info WHERE primary_key = 1";
    return query;
  }
}
