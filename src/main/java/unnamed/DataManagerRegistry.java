/*
 * Keeps one process-wide registry, whose user DAO is read from the database it holds.
 */
package unnamed;

import android.content.Context;

import androidx.room.RoomDatabase;

import com.rennovik.core.chat.common.db.AppDatabase;

/**
 * Holds the chat's own database of the logged-in user (currentKey), once opened.
 */
public final class DataManagerRegistry {
    private static DataManagerRegistry instance;

    public RoomDatabase database;
    public String currentKey;

    /**
     * The context is not used; synchronized creation keeps a single instance across threads.
     */
    public static synchronized DataManagerRegistry getInstance(Context context) {
        if (instance == null) {
            instance = new DataManagerRegistry();
        }
        return instance;
    }

    /**
     * Null while no database is set or when it is not an AppDatabase.
     */
    public EaseUserDao getUserDao() {
        return database instanceof AppDatabase ? ((AppDatabase) database).getUserDao() : null;
    }
}
