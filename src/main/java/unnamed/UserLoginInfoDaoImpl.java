/*
 * Room data access object for a single stored login record, the row of user_login_info whose
 * primary_key is 1. Saving and deleting run as write transactions through CoroutinesRoom.execute
 * and complete through the Kotlin continuation. Reading runs once as a cancellable query, while
 * observing returns a Flow that queries again whenever the table changes. The insert adapter and
 * the delete statement are built once in the constructor and reused by every call.
 */
package unnamed;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.rennovik.cache.db.entity.UserLoginInfo;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

@SuppressWarnings("unchecked")
public final class UserLoginInfoDaoImpl implements UserLoginDao {
  public final RoomDatabase database;

  public final UserLoginInfoInsertAdapter insertAdapter;

  public final UserLoginInfoDeleteAllStatement deleteAllStatement;

  public UserLoginInfoDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new UserLoginInfoInsertAdapter(database);
    new UserLoginInfoUpdateAdapter(database);
    this.deleteAllStatement = new UserLoginInfoDeleteAllStatement(database);
  }

  @Override
  public Object saveLoginInfo(final UserLoginInfo userLoginInfo,
      final Continuation<? super Unit> $completion) {
    // The returned Object is the result of a Kotlin suspend call made from Java: either the
    // suspension marker or the finished value, delivered through $completion.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If insert throws, setTransactionSuccessful is skipped, and endTransaction in finally
        // rolls the insert back.
        database.beginTransaction();
        try {
          // INSERT OR REPLACE replaces a row that conflicts on a unique or primary key instead of
          // failing.
          insertAdapter.insert(userLoginInfo);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteLoginInfo(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired before the transaction and released in finally after
        // the transaction ends, so it returns for reuse even when the delete throws.
        final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
        database.beginTransaction();
        try {
          // The count of deleted rows is ignored.
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          deleteAllStatement.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getLoginInfo(final Continuation<? super UserLoginInfo> $completion) {
    // The filter is primary_key = 1, so a record saved with any other primaryKey is never returned
    // here.
    final String _sql = "SELECT `user_login_info`.`id` AS `id`, `user_login_info`.`token` AS `token`, `user_login_info`.`em_user_name` AS `em_user_name`, `user_login_info`.`em_user_password` AS `em_user_password`, `user_login_info`.`primary_key` AS `primary_key`, `user_login_info`.`rid` AS `rid` FROM user_login_info WHERE primary_key = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal lets cancellation of the calling coroutine cancel the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<UserLoginInfo>() {
      @Override
      public UserLoginInfo call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Column indexes follow the SELECT list order, from id at 0 through rid at 5.
          final int _cursorIndexOfId = 0;
          final int _cursorIndexOfToken = 1;
          final int _cursorIndexOfEmUserName = 2;
          final int _cursorIndexOfEmUserPassword = 3;
          final int _cursorIndexOfPrimaryKey = 4;
          final int _cursorIndexOfRid = 5;
          final UserLoginInfo _result;
          // When no row matches, the result is null.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpToken;
            if (_cursor.isNull(_cursorIndexOfToken)) {
              _tmpToken = null;
            } else {
              _tmpToken = _cursor.getString(_cursorIndexOfToken);
            }
            final String _tmpEmUserName;
            if (_cursor.isNull(_cursorIndexOfEmUserName)) {
              _tmpEmUserName = null;
            } else {
              _tmpEmUserName = _cursor.getString(_cursorIndexOfEmUserName);
            }
            final String _tmpEmUserPassword;
            if (_cursor.isNull(_cursorIndexOfEmUserPassword)) {
              _tmpEmUserPassword = null;
            } else {
              _tmpEmUserPassword = _cursor.getString(_cursorIndexOfEmUserPassword);
            }
            // The constructor takes the four string columns; the primary key and rid are set
            // through setters afterwards.
            _result = new UserLoginInfo(_tmpId,_tmpToken,_tmpEmUserName,_tmpEmUserPassword);
            final int _tmpPrimaryKey;
            _tmpPrimaryKey = _cursor.getInt(_cursorIndexOfPrimaryKey);
            _result.setPrimaryKey(_tmpPrimaryKey);
            final String _tmpRid;
            if (_cursor.isNull(_cursorIndexOfRid)) {
              _tmpRid = null;
            } else {
              _tmpRid = _cursor.getString(_cursorIndexOfRid);
            }
            _result.setRid(_tmpRid);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Each getLoginInfo call acquires its own query, so the query is released together with
          // the cursor.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<UserLoginInfo> observeLoginInfo() {
    final String _sql = "SELECT `user_login_info`.`id` AS `id`, `user_login_info`.`token` AS `token`, `user_login_info`.`em_user_name` AS `em_user_name`, `user_login_info`.`em_user_password` AS `em_user_password`, `user_login_info`.`primary_key` AS `primary_key`, `user_login_info`.`rid` AS `rid` FROM user_login_info WHERE primary_key = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Flow watches user_login_info and runs the callable again after each change to that
    // table, emitting the current row or null.
    return CoroutinesRoom.createFlow(database, false, new String[]{"user_login_info"}, new Callable<UserLoginInfo>() {
      @Override
      public UserLoginInfo call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = 0;
          final int _cursorIndexOfToken = 1;
          final int _cursorIndexOfEmUserName = 2;
          final int _cursorIndexOfEmUserPassword = 3;
          final int _cursorIndexOfPrimaryKey = 4;
          final int _cursorIndexOfRid = 5;
          final UserLoginInfo _result;
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpToken;
            if (_cursor.isNull(_cursorIndexOfToken)) {
              _tmpToken = null;
            } else {
              _tmpToken = _cursor.getString(_cursorIndexOfToken);
            }
            final String _tmpEmUserName;
            if (_cursor.isNull(_cursorIndexOfEmUserName)) {
              _tmpEmUserName = null;
            } else {
              _tmpEmUserName = _cursor.getString(_cursorIndexOfEmUserName);
            }
            final String _tmpEmUserPassword;
            if (_cursor.isNull(_cursorIndexOfEmUserPassword)) {
              _tmpEmUserPassword = null;
            } else {
              _tmpEmUserPassword = _cursor.getString(_cursorIndexOfEmUserPassword);
            }
            _result = new UserLoginInfo(_tmpId,_tmpToken,_tmpEmUserName,_tmpEmUserPassword);
            final int _tmpPrimaryKey;
            _tmpPrimaryKey = _cursor.getInt(_cursorIndexOfPrimaryKey);
            _result.setPrimaryKey(_tmpPrimaryKey);
            final String _tmpRid;
            if (_cursor.isNull(_cursorIndexOfRid)) {
              _tmpRid = null;
            } else {
              _tmpRid = _cursor.getString(_cursorIndexOfRid);
            }
            _result.setRid(_tmpRid);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed per run. The query is reused by later runs and released in
          // finalize when the callable is collected.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
