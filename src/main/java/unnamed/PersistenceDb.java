/*
 * Database helper for the whole process, whose construction also sets up the shared
 * DatabaseHandler. getInstance creates one PersistenceDb on first use under double-checked
 * locking. The constructor then creates the handler once under the handler lock, binds it to this
 * helper and opens a writable database. Any later construction reuses the existing handler, which
 * stays bound to the first helper.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

public final class PersistenceDb extends BaseDbHelper {

  public static final Companion companion = new Companion();
  /**
   * volatile, so the unlocked read in getInstance sees a fully constructed instance.
   */
  public static volatile PersistenceDb instance;

  public final DatabaseHandler dbHandler;

  public PersistenceDb(Context context) {
    super(context);
    DatabaseHandler.Lock2 lock = DatabaseHandler.lock;
    // Double-checked creation of the shared handler, which opens the database through this helper.
    DatabaseHandler inst = DatabaseHandler.instance;
    if (inst == null) {
      synchronized (lock) {
        inst = DatabaseHandler.instance;
        if (inst == null) {
          DatabaseHandler newInstance = new DatabaseHandler();
          DatabaseHandler.instance = newInstance;
          newInstance.helper = this;
          SQLiteDatabase fDatabase = newInstance.database;
          if (fDatabase == null || !fDatabase.isOpen()) {
            try {
              SQLiteOpenHelper sqLiteOpenHelper = newInstance.helper;
              newInstance.database = sqLiteOpenHelper != null ? sqLiteOpenHelper.getWritableDatabase() : null;
            } catch (SQLiteException sQLiteException) {
              RMonitorLog.logger.logThrowable("RMonitor_db_persist_DBHandler", sQLiteException);
            }
          }
          inst = newInstance;
        }
      }
    }
    dbHandler = inst;
  }

  public static final class Companion {

    public final PersistenceDb getInstance(Context context) {
      PersistenceDb currentInstance = PersistenceDb.instance;
      if (currentInstance == null) {
        // Locks the companion object, and the second read catches a creator that won the race.
        synchronized (this) {
          PersistenceDb currentInstance2 = PersistenceDb.instance;
          if (currentInstance2 == null) {
            currentInstance2 = new PersistenceDb(context);
            PersistenceDb.instance = currentInstance2;
          }
          currentInstance = currentInstance2;
        }
      }
      return currentInstance;
    }
  }
}
