/*
 * Stores and reads paging keys in the remote_keys table through Room, each pairing a label with
 * the next page number to fetch or null. All three operations are suspend calls run by
 * CoroutinesRoom.execute, and the two writes pass true as its transaction flag and also wrap their
 * statement in an explicit begin and end transaction. The insert adapter and the delete statement
 * are built once in the constructor and reused by every call.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import com.rennovik.cache.db.entity.RemoteKey;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for remote_keys: one row per label, holding the next page number to fetch.
 */
public final class RemoteKeyDaoImpl implements RemoteKeyDao {
  public final RoomDatabase database;

  /**
   * Writes with INSERT OR REPLACE, so a new row that conflicts on a key or unique column replaces
   * the stored row instead of failing.
   */
  public final EntityInsertionAdapter<RemoteKey> insertAdapter;

  public final SharedSQLiteStatement deleteByLabelStatement;

  public RemoteKeyDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new EntityInsertionAdapter<RemoteKey>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `remote_keys` (`label`,`nextPageNo`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RemoteKey value) {
        UserDaoImpl.bindText(stmt, 1, value.getLabel());
        // A null page number is stored as SQL NULL, and findByLabel reads it back as null.
        if (value.getNextPageNo() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getNextPageNo());
        }
      }
    };
    // Compiled once and handed out by acquire; each use must give it back through release, as
    // deleteByLabel does in its finally block.
    this.deleteByLabelStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM remote_keys WHERE label = ?";
      }
    };
  }

  @Override
  public Object findByLabel(final String label, final Continuation<? super RemoteKey> $completion) {
    // The query is acquired from Room's pool with one argument slot, which the next line fills
    // with the label.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM remote_keys WHERE label = ?", 1);
    UserDaoImpl.bindText(_statement, 1, label);
    // The signal lets Room cancel the running query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<RemoteKey>() {
      @Override
      public RemoteKey call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // No matching row gives null; when several rows match, only the first is read.
          if (!_cursor.moveToFirst()) {
            return null;
          }
          // Indexes are looked up by column name, so the column order of SELECT * does not matter;
          // a missing column throws.
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final int _cursorIndexOfNextPageNo = CursorUtil.getColumnIndexOrThrow(_cursor, "nextPageNo");
          return new RemoteKey(
              _cursor.isNull(_cursorIndexOfLabel) ? null : _cursor.getString(_cursorIndexOfLabel),
              _cursor.isNull(_cursorIndexOfNextPageNo) ? null : _cursor.getInt(_cursorIndexOfNextPageNo));
        } finally {
          // Closing the cursor and releasing the query run even when reading throws, so the pooled
          // query is always returned.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final RemoteKey remoteKey, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // setTransactionSuccessful is reached only if the insert does not throw; otherwise
        // endTransaction rolls the write back.
        database.beginTransaction();
        try {
          insertAdapter.insert(remoteKey);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteByLabel(final String label, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired before the transaction begins and released after it ends, whether the delete
        // succeeded or threw.
        final SupportSQLiteStatement _stmt = deleteByLabelStatement.acquire();
        UserDaoImpl.bindText(_stmt, 1, label);
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          deleteByLabelStatement.release(_stmt);
        }
      }
    }, $completion);
  }
}
