/*
 * Gives Room the open helper, invalidation tracker and DAOs for AppDatabase. createOpenHelper
 * wraps a RoomOpenHelper whose delegate does three things: on a fresh file it creates the six
 * tables and Room's master table, on a destructive migration it drops them, and on every open it
 * switches on foreign keys and starts the invalidation tracker. dropAllTables, the tracker and
 * clearAllTables all use the TABLES array, so any table added to the schema must be added there
 * too. Each DAO is built once per database instance, on first request, under a lock on the
 * database.
 */
package com.rennovik.cache.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;

import unnamed.FleetAddressDao;
import unnamed.FleetCacheDao;
import unnamed.RemoteKeyDao;
import unnamed.RemoteKeyDaoImpl;
import unnamed.UserDao;
import unnamed.UserDaoImpl;
import unnamed.UserLoginDao;
import unnamed.UserLoginInfoDaoImpl;

/**
 * The implementation Room looks up by name for AppDatabase: the schema of its six entities at
 * version 2, the invalidation tracker over their tables, and one DAO instance of each kind.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /** Changes whenever a CREATE TABLE statement below changes; a stored database must match it. */
  private static final String IDENTITY_HASH = "6c5b334e95be43b81d76e477c90a73f2";

  /**
   * Volatile so that a thread which reads a non-null value without taking the lock sees a fully
   * built DAO published by another thread; the three fields below follow the same rule.
   */
  private volatile UserDao _userDao;

  private volatile RemoteKeyDao _remoteKeyDao;

  private volatile FleetAddressDao _fleetAddressDao;

  private volatile UserLoginDao _userLoginDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // Version 2 is compared with the version stored in the file: a new file runs createAllTables
    // and then onCreate, and an older one goes through the configured migrations between
    // onPreMigrate and onPostMigrate.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_login_info` (`id` TEXT NOT NULL, `token` TEXT NOT NULL, `em_user_name` TEXT, `em_user_password` TEXT, `primary_key` INTEGER NOT NULL, `rid` TEXT, PRIMARY KEY(`primary_key`))");
        // User shares its primary_key with a user_login_info row, and while foreign keys are on,
        // deleting that login row deletes the User row too.
        db.execSQL("CREATE TABLE IF NOT EXISTS `User` (`id` TEXT NOT NULL, `name` TEXT, `mobile` TEXT, `avatar` TEXT, `primary_key` INTEGER NOT NULL, PRIMARY KEY(`primary_key`), FOREIGN KEY(`primary_key`) REFERENCES `user_login_info`(`primary_key`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // AUTOINCREMENT makes SQLite hand out ever larger keys and not reuse those of deleted
        // rows; the primaryKey of find_fleet works the same way.
        db.execSQL("CREATE TABLE IF NOT EXISTS `common_address` (`id` TEXT NOT NULL, `lat` REAL NOT NULL, `lon` REAL NOT NULL, `address` TEXT NOT NULL, `addressDetail` TEXT NOT NULL, `contacts` TEXT NOT NULL, `contactsPhone` TEXT NOT NULL, `roadName` TEXT NOT NULL, `primaryKey` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `find_fleet` (`id` INTEGER NOT NULL, `pictureId` TEXT, `distance` TEXT, `addressDetail` TEXT, `fleetName` TEXT NOT NULL, `fleetLeaderId` TEXT, `fleetLeaderName` TEXT, `number` INTEGER NOT NULL, `type` TEXT NOT NULL, `typeName` TEXT NOT NULL, `ownerId` TEXT, `ownerName` TEXT, `role` TEXT, `primaryKey` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `common_fleet` (`fleetId` TEXT NOT NULL, `fleetName` TEXT NOT NULL, `type` TEXT NOT NULL, `last_modify` INTEGER NOT NULL, PRIMARY KEY(`fleetId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `remote_keys` (`label` TEXT NOT NULL, `nextPageNo` INTEGER, PRIMARY KEY(`label`))");
        // The master table stores IDENTITY_HASH, and later opens compare that stored value against
        // the hash passed to RoomOpenHelper below.
        db.execSQL(RoomMasterTable.CREATE_QUERY);
        db.execSQL(RoomMasterTable.createInsertQuery(IDENTITY_HASH));
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        // IF EXISTS lets a partly created schema be dropped without error; Room's master table is
        // not in TABLES.
        for (String table : TABLES) {
          db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
        }
        if (mCallbacks != null) {
          for (RoomDatabase.Callback callback : mCallbacks) {
            callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (RoomDatabase.Callback callback : mCallbacks) {
            callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // Stored before the tracker starts and the callbacks run, so anything they call through
        // this database uses the connection just opened.
        mDatabase = db;
        // User rows point at user_login_info through primary_key; SQLite checks that only when
        // foreign keys are switched on for the connection.
        db.execSQL("PRAGMA foreign_keys = ON");
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (RoomDatabase.Callback callback : mCallbacks) {
            callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        // The tables are not compared column by column after a migration.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    // A null config.name gives an in-memory database; the factory from the configuration decides
    // which SQLite helper is built.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  /** The entities' tables, parents before children. */
  private static final String[] TABLES = {"user_login_info", "User", "common_address", "find_fleet", "common_fleet", "remote_keys"};

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because no table has a shadow table and no views are tracked, so
    // observers are notified for exactly the six TABLES names.
    return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, java.util.Set<String>>(0), TABLES);
  }

  @Override
  public void clearAllTables() {
    // Room throws here on the main thread unless main-thread queries were allowed when the
    // database was built.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All the deletes share one transaction, so a failure leaves every table as it was.
      super.beginTransaction();
      // Deferred, so the order of the deletes does not trip the User foreign key.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      for (String table : TABLES) {
        _db.execSQL("DELETE FROM `" + table + "`");
      }
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after the transaction has closed: the checkpoint copies the write-ahead log into the
      // main file, and VACUUM, which SQLite refuses inside a transaction, runs only when no outer
      // transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public UserDao userDao() {
    // Double-checked: the outer test skips the lock once the DAO exists, and the inner one stops
    // two threads that both saw null from building two. For example, if threads A and B race, B
    // waits for the lock, then finds A's instance and returns it.
    if (_userDao == null) {
      synchronized (this) {
        if (_userDao == null) {
          _userDao = new UserDaoImpl(this);
        }
      }
    }
    return _userDao;
  }

  @Override
  public RemoteKeyDao findFleetDao() {
    if (_remoteKeyDao == null) {
      synchronized (this) {
        if (_remoteKeyDao == null) {
          _remoteKeyDao = new RemoteKeyDaoImpl(this);
        }
      }
    }
    return _remoteKeyDao;
  }

  @Override
  public FleetAddressDao commonAddressDao() {
    if (_fleetAddressDao == null) {
      synchronized (this) {
        if (_fleetAddressDao == null) {
          _fleetAddressDao = new FleetCacheDao(this);
        }
      }
    }
    return _fleetAddressDao;
  }

  @Override
  public UserLoginDao commonFleetDao() {
    if (_userLoginDao == null) {
      synchronized (this) {
        if (_userLoginDao == null) {
          _userLoginDao = new UserLoginInfoDaoImpl(this);
        }
      }
    }
    return _userLoginDao;
  }
}
