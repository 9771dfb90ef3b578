package com.rennovik.core.chat.common.db;

import androidx.room.RoomDatabase;

import unnamed.EaseUserDao;

/**
 * The chat's own database: the users and contacts of the logged-in user.
 */
public abstract class AppDatabase extends RoomDatabase {
    public abstract EaseUserDao getUserDao();
}
