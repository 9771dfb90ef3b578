/*
 * Stores and reads the single user row through Room. Every write is a suspend call that
 * CoroutinesRoom.execute runs as a transaction. The three field updates share one helper and
 * differ only in their prepared statement. getUser reads once, while observeUser re-reads whenever
 * the User table changes. Both reads build the User in readUser.
 */
package unnamed;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.rennovik.cache.db.entity.User;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO for the User table. The updates and reads all target primary_key = 1, the one user row.
 */
public final class UserDaoImpl implements UserDao {
  public final RoomDatabase database;

  /**
   * With INSERT OR REPLACE, a row that conflicts on a key is replaced instead of making the insert
   * fail.
   */
  public final EntityInsertionAdapter<User> insertAdapter;

  public final SharedSQLiteStatement updateAvatarStatement;

  public final SharedSQLiteStatement updateNameStatement;

  public final SharedSQLiteStatement updateMobileStatement;

  public UserDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new EntityInsertionAdapter<User>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `User` (`id`,`name`,`mobile`,`avatar`,`primary_key`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        // The indexes 1 to 5 follow the column order in createQuery. The primary key is bound as a
        // number and is never null.
        bindText(stmt, 1, value.getId());
        bindText(stmt, 2, value.getName());
        bindText(stmt, 3, value.getMobile());
        bindText(stmt, 4, value.getAvatar());
        stmt.bindLong(5, value.getPrimaryKey());
      }
    };
    // A shared statement is compiled once and reused across calls through acquire and release.
    this.updateAvatarStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "UPDATE user SET avatar = ? WHERE primary_key = 1";
      }
    };
    this.updateNameStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "UPDATE user SET name = ? WHERE primary_key = 1";
      }
    };
    this.updateMobileStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "UPDATE user SET mobile = ? WHERE primary_key = 1";
      }
    };
  }

  /** A null string is bound as SQL NULL. */
  static void bindText(SupportSQLiteProgram stmt, int index, String value) {
    // SQLite's bindString rejects null, so a missing value has to be bound with bindNull.
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  @Override
  public Object insertUser(final User user, final Continuation<? super Unit> $completion) {
    // true marks the work as transactional, so Room runs it on its transaction executor.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Marking the transaction successful before endTransaction commits it. If insert throws,
        // endTransaction rolls it back.
        database.beginTransaction();
        try {
          insertAdapter.insert(user);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateAvatar(final String avatar, final Continuation<? super Unit> $completion) {
    return update(updateAvatarStatement, avatar, $completion);
  }

  @Override
  public Object updateName(final String name, final Continuation<? super Unit> $completion) {
    return update(updateNameStatement, name, $completion);
  }

  @Override
  public Object updateMobile(final String mobile, final Continuation<? super Unit> $completion) {
    return update(updateMobileStatement, mobile, $completion);
  }

  /** Binds the one parameter of the shared update statement and runs it in a transaction. */
  private Object update(final SharedSQLiteStatement statement, final String value,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = statement.acquire();
        bindText(_stmt, 1, value);
        database.beginTransaction();
        try {
          // The count of changed rows is dropped. When no row has primary_key 1, nothing changes
          // and no error is raised.
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          // The statement is released in finally, after the transaction ends, so it goes back for
          // reuse even when the update fails.
          statement.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getUser(final Continuation<? super User> $completion) {
    // The query has zero bind arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM user WHERE primary_key = 1", 0);
    // The signal lets a cancelled coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<User>() {
      @Override
      public User call() throws Exception {
        try {
          return readUser(_statement);
        } finally {
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<User> observeUser() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM user WHERE primary_key = 1", 0);
    // Passing the User table means the flow runs call again each time Room invalidates that table,
    // and it emits null when the row is absent.
    return CoroutinesRoom.createFlow(database, false, new String[]{"User"}, new Callable<User>() {
      @Override
      public User call() throws Exception {
        // The same query object serves every emission, so it is not released after each read.
        return readUser(_statement);
      }

      @Override
      protected void finalize() {
        // The query is released only when the callable is garbage collected.
        _statement.release();
      }
    });
  }

  /** The first row of the query as a User, or null when there is none. */
  User readUser(RoomSQLiteQuery statement) {
    final Cursor _cursor = DBUtil.query(database, statement, false, null);
    try {
      // An empty table, or no row with key 1, gives null to both getUser and observeUser.
      if (!_cursor.moveToFirst()) {
        return null;
      }
      // A missing column throws here instead of reading a wrong index.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfPrimaryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_key");
      // The constructor takes only the four text columns, so the primary key is set afterwards.
      final User _result = new User(
          _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId),
          _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName),
          _cursor.isNull(_cursorIndexOfMobile) ? null : _cursor.getString(_cursorIndexOfMobile),
          _cursor.isNull(_cursorIndexOfAvatar) ? null : _cursor.getString(_cursorIndexOfAvatar));
      _result.setPrimaryKey(_cursor.getInt(_cursorIndexOfPrimaryKey));
      return _result;
    } finally {
      _cursor.close();
    }
  }
}
