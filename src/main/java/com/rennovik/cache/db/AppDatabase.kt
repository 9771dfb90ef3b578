/*
 * Room database holding six entity tables at schema version 2, shared as one lazily built instance
 * per process. Callers obtain it only through getInstance, which builds it under a lock on first
 * use. Upgrading from version 1 runs the registered migration, which adds three columns to
 * find_fleet. Any other version jump recreates the schema and drops stored rows.
 */
package com.rennovik.cache.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.rennovik.cache.db.entity.CommonAddress
import com.rennovik.cache.db.entity.CommonFleet
import com.rennovik.cache.db.entity.FindFleet
import com.rennovik.cache.db.entity.RemoteKey
import com.rennovik.cache.db.entity.User
import com.rennovik.cache.db.entity.UserLoginInfo
import unnamed.FleetAddressDao
import unnamed.RemoteKeyDao
import unnamed.UserDao
import unnamed.UserLoginDao

@Database(
    entities = [UserLoginInfo::class, User::class, CommonAddress::class, FindFleet::class, CommonFleet::class, RemoteKey::class],
    version = 2,
    autoMigrations = []
)
 abstract class AppDatabase : RoomDatabase() {

    abstract fun userDao(): UserDao
    abstract fun findFleetDao(): RemoteKeyDao
    abstract fun commonAddressDao(): FleetAddressDao
    abstract fun commonFleetDao(): UserLoginDao


    companion object {
        /**
         * Volatile makes the built instance visible to other threads, so the unlocked first check
         * can return it without locking.
         */
        @Volatile
        private var INSTANCE: AppDatabase? = null

        fun getInstance(context: Context): AppDatabase =
            INSTANCE ?: synchronized(this) {
                // The second null check inside the lock stops two threads that both saw null from
                // each building a database.
                INSTANCE ?: Room.databaseBuilder(context, AppDatabase::class.java, "shipper.db")
                    .addMigrations(MIGRATION_1_2)
                    .fallbackToDestructiveMigration()
                    .build().also { INSTANCE = it }
            }


        val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Added columns must match the FindFleet entity, since Room validates the schema
                // after migrating and throws on mismatch.
                database.execSQL("ALTER TABLE find_fleet ADD COLUMN pictureId TEXT")
                database.execSQL("ALTER TABLE find_fleet ADD COLUMN distance TEXT")
                database.execSQL("ALTER TABLE find_fleet ADD COLUMN addressDetail TEXT")
            }
        }
    }

}
