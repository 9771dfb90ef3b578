/*
 * Reads and writes the em_users table through Room. Each read acquires a RoomSQLiteQuery, binds
 * its arguments and turns cursor rows into strings or EaseUser objects. It then closes the cursor
 * and releases the query in finally blocks. Each write checks that no suspending transaction is
 * active, then runs inside its own transaction, using either the insert adapter or a shared
 * prepared statement held in a field. Two methods return LiveData that rerun their query whenever
 * Room's invalidation tracker reports a change to em_users. The contact column splits rows:
 * queries filter on 1 for contacts and 0 for the others.
 */
package unnamed;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.rennovik.core.chat.common.db.AppDatabase;
import com.hyphenate.easeui.domain.EaseUser;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class UserDao2 implements EaseUserDao {
    /**
     * The AppDatabase passed to the constructor. Every query, transaction and LiveData tracker in
     * this class goes through it.
     */
    public final RoomDatabase __db;
    /**
     * Used by both insert methods, which return the row ids it reports.
     */
    public final UserInsertAdapter userInsertAdapter;
    /**
     * Its prepared statement is the one deleteAllUsers runs, with no bound arguments.
     */
    public final UserUpdateAdapter userUpdateAdapter;
    /**
     * Prepared statement that deleteContacts runs, with no bound arguments.
     */
    public final ClearContactsStatement clearContactsStatement;
    /**
     * Prepared statement that deleteUser runs, with the username bound at position 1.
     */
    public final UserDeleteStatement userDeleteStatement;
    /**
     * Prepared statement that updateContactFlag runs, with an int at position 1 and a string at
     * position 2.
     */
    public final ContactUpdateStatement contactUpdateStatement;

    /**
     * Every helper is built from the same database, so all of them share its connections and
     * transaction state.
     */
    public UserDao2(AppDatabase appDatabase) {
        this.__db = appDatabase;
        this.userInsertAdapter = new UserInsertAdapter(appDatabase);
        this.userUpdateAdapter = new UserUpdateAdapter(appDatabase);
        this.clearContactsStatement = new ClearContactsStatement(appDatabase);
        this.userDeleteStatement = new UserDeleteStatement(appDatabase);
        this.contactUpdateStatement = new ContactUpdateStatement(appDatabase);
    }

    /**
     * Inserts all given entities in one transaction and returns the row ids in the adapter's list.
     * If any insert throws, setTransactionSuccessful is skipped and endTransaction rolls back
     * every insert from this call.
     */
    @Override // unnamed.EaseUserDao
    public final List<Long> insertUsers(EaseUserEntity... easeUserEntityArr) {
        // Room throws here when the caller is inside a suspending coroutine transaction, because
        // this blocking transaction would not join it.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            List<Long> insertAndReturnIdsList = this.userInsertAdapter.insertAndReturnIdsList(easeUserEntityArr);
            this.__db.setTransactionSuccessful();
            return insertAndReturnIdsList;
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Returns usernames of contact = 1 rows where lastModifyTimestamp + j <= j2. For example, j =
     * 1000 and j2 = 5000 keeps rows whose timestamp is at most 4000.
     */
    @Override // unnamed.EaseUserDao
    public final ArrayList queryContactUsernamesModifiedBefore(long j, long j2) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select username from em_users where lastModifyTimestamp + ?  <= ? and contact = 1", 2);
        acquire.bindLong(1, j);
        acquire.bindLong(2, j2);
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            // The list is presized to the row count. A NULL username is added as a null element,
            // so the list length always equals the number of matching rows.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                arrayList.add(query.isNull(0) ? null : query.getString(0));
            }
            return arrayList;
        } finally {
            // The cursor is closed and the query released on both success and exception. release
            // returns the query object to Room's shared pool, so it must not be touched
            // afterwards.
            query.close();
            acquire.release();
        }
    }

    /**
     * Runs the clear-contacts statement in its own transaction and returns the number of rows it
     * changed.
     */
    @Override // unnamed.EaseUserDao
    public final int deleteContacts() {
        this.__db.assertNotSuspendingTransaction();
        ClearContactsStatement clearContactsStatement = this.clearContactsStatement;
        // The statement is acquired before the transaction and released only after endTransaction,
        // including on failure, so the shared statement is free for the next caller.
        SupportSQLiteStatement acquire = clearContactsStatement.acquire();
        this.__db.beginTransaction();
        try {
            int executeUpdateDelete = acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
            return executeUpdateDelete;
        } finally {
            this.__db.endTransaction();
            clearContactsStatement.release(acquire);
        }
    }

    /**
     * Loads every row whose contact is 0 or 1 as an EaseUser, and skips rows with any other
     * contact value. Columns are read by position, so indexes 0 to 12 depend on the exact order of
     * the select list.
     */
    @Override // unnamed.EaseUserDao
    public final ArrayList queryAllUserRecords() {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select `username`, `nickname`, `initialLetter`, `avatar`, `contact`, `lastModifyTimestamp`, `modifyInitialLetterTimestamp`, `email`, `phone`, `gender`, `sign`, `birth`, `ext` from em_users where contact = 0 or contact = 1", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                EaseUser easeUser = new EaseUser();
                easeUser.setUsername(query.isNull(0) ? null : query.getString(0));
                easeUser.setNickname(query.isNull(1) ? null : query.getString(1));
                easeUser.setInitialLetter(query.isNull(2) ? null : query.getString(2));
                easeUser.setAvatar(query.isNull(3) ? null : query.getString(3));
                // contact, both timestamps and gender are read as numbers without the null check
                // used for the string columns.
                easeUser.setContact(query.getInt(4));
                easeUser.setLastModifyTimestamp(query.getLong(5));
                easeUser.setModifyInitialLetterTimestamp(query.getLong(6));
                easeUser.setEmail(query.isNull(7) ? null : query.getString(7));
                easeUser.setPhone(query.isNull(8) ? null : query.getString(8));
                easeUser.setGender(query.getInt(9));
                easeUser.setSign(query.isNull(10) ? null : query.getString(10));
                easeUser.setBirth(query.isNull(11) ? null : query.getString(11));
                easeUser.setExt(query.isNull(12) ? null : query.getString(12));
                arrayList.add(easeUser);
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * Same as insertUsers, but takes a list. The whole list is inserted in a single transaction,
     * so a failure rolls back every row from this call.
     */
    @Override // unnamed.EaseUserDao
    public final List insertUserList(ArrayList arrayList) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            List<Long> insertAndReturnIdsList = this.userInsertAdapter.insertAndReturnIdsList(arrayList);
            this.__db.setTransactionSuccessful();
            return insertAndReturnIdsList;
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Like queryContactUsernamesModifiedBefore but without the contact filter. For example, j =
     * 60000 and j2 = 100000 keeps a row stamped 30000 (90000 <= 100000) but drops one stamped
     * 50000 (110000 > 100000).
     */
    @Override // unnamed.EaseUserDao
    public final ArrayList queryUsernamesModifiedBefore(long j, long j2) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select username from em_users where lastModifyTimestamp + ?  <= ?", 2);
        acquire.bindLong(1, j);
        acquire.bindLong(2, j2);
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                arrayList.add(query.isNull(0) ? null : query.getString(0));
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * Finds rows whose username equals the argument. A null argument binds SQL NULL, and since
     * username = NULL never matches, the result is then empty.
     */
    @Override // unnamed.EaseUserDao
    public final ArrayList queryUserByName(String str) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select * from em_users where username = ?", 1);
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            // The query uses select *, so each column's position is looked up by name.
            // getColumnIndexOrThrow fails if any of these 13 columns is absent from the table.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "username");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "nickname");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "initialLetter");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "avatar");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "contact");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "lastModifyTimestamp");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "modifyInitialLetterTimestamp");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "email");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "phone");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "gender");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "sign");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "birth");
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "ext");
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                EaseUser easeUser = new EaseUser();
                easeUser.setUsername(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow));
                easeUser.setNickname(query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2));
                easeUser.setInitialLetter(query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3));
                easeUser.setAvatar(query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4));
                easeUser.setContact(query.getInt(columnIndexOrThrow5));
                easeUser.setLastModifyTimestamp(query.getLong(columnIndexOrThrow6));
                easeUser.setModifyInitialLetterTimestamp(query.getLong(columnIndexOrThrow7));
                easeUser.setEmail(query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8));
                easeUser.setPhone(query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9));
                easeUser.setGender(query.getInt(columnIndexOrThrow10));
                easeUser.setSign(query.isNull(columnIndexOrThrow11) ? null : query.getString(columnIndexOrThrow11));
                easeUser.setBirth(query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12));
                easeUser.setExt(query.isNull(columnIndexOrThrow13) ? null : query.getString(columnIndexOrThrow13));
                arrayList.add(easeUser);
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * Returns LiveData for contact = 1 rows. Room reruns the Callable while the LiveData is
     * observed and em_users is invalidated. The false argument means each run happens outside a
     * transaction.
     */
    @Override // unnamed.EaseUserDao
    public final LiveData<List<EaseUser>> observeContacts() {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select `username`, `nickname`, `initialLetter`, `avatar`, `contact`, `lastModifyTimestamp`, `modifyInitialLetterTimestamp`, `email`, `phone`, `gender`, `sign`, `birth`, `ext` from em_users where contact = 1", 0);
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"em_users"}, false, new Callable<List<EaseUser>>() {
            @Override // java.util.concurrent.Callable
            public final List<EaseUser> call() throws Exception {
                // The same acquired query object is reused on every rerun, so call only closes its
                // cursor and never releases the query.
                Cursor query = DBUtil.query(UserDao2.this.__db, acquire, false, null);
                try {
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        EaseUser easeUser = new EaseUser();
                        easeUser.setUsername(query.isNull(0) ? null : query.getString(0));
                        easeUser.setNickname(query.isNull(1) ? null : query.getString(1));
                        easeUser.setInitialLetter(query.isNull(2) ? null : query.getString(2));
                        easeUser.setAvatar(query.isNull(3) ? null : query.getString(3));
                        easeUser.setContact(query.getInt(4));
                        easeUser.setLastModifyTimestamp(query.getLong(5));
                        easeUser.setModifyInitialLetterTimestamp(query.getLong(6));
                        easeUser.setEmail(query.isNull(7) ? null : query.getString(7));
                        easeUser.setPhone(query.isNull(8) ? null : query.getString(8));
                        easeUser.setGender(query.getInt(9));
                        easeUser.setSign(query.isNull(10) ? null : query.getString(10));
                        easeUser.setBirth(query.isNull(11) ? null : query.getString(11));
                        easeUser.setExt(query.isNull(12) ? null : query.getString(12));
                        arrayList.add(easeUser);
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            }

            // The query is released only when the Callable is garbage-collected, because the
            // LiveData may run it any number of times before then.
            @Override
            public final void finalize() {
                acquire.release();
            }
        });
    }

    /**
     * Binds the int flag at position 1 and the username, or NULL, at position 2. It runs the
     * statement in a transaction and returns the number of rows it changed.
     */
    @Override // unnamed.EaseUserDao
    public final int updateContactFlag(int i, String str) {
        this.__db.assertNotSuspendingTransaction();
        ContactUpdateStatement contactUpdateStatement = this.contactUpdateStatement;
        SupportSQLiteStatement acquire = contactUpdateStatement.acquire();
        acquire.bindLong(1, i);
        if (str == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, str);
        }
        // Arguments are bound before the transaction begins. The statement is released after
        // endTransaction, whether the update succeeds or throws.
        this.__db.beginTransaction();
        try {
            int executeUpdateDelete = acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
            return executeUpdateDelete;
        } finally {
            this.__db.endTransaction();
            contactUpdateStatement.release(acquire);
        }
    }

    /**
     * Returns only the usernames of rows whose contact is 0 or 1, with NULL usernames kept as null
     * elements.
     */
    @Override // unnamed.EaseUserDao
    public final ArrayList queryAllUsernames() {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select username from em_users where contact = 0 or contact = 1", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                arrayList.add(query.isNull(0) ? null : query.getString(0));
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * Has no where clause, so unlike queryAllUserRecords it also returns rows whose contact is
     * neither 0 nor 1.
     */
    @Override // unnamed.EaseUserDao
    public final ArrayList queryAllUsers() {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select `username`, `nickname`, `initialLetter`, `avatar`, `contact`, `lastModifyTimestamp`, `modifyInitialLetterTimestamp`, `email`, `phone`, `gender`, `sign`, `birth`, `ext` from em_users", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                EaseUser easeUser = new EaseUser();
                easeUser.setUsername(query.isNull(0) ? null : query.getString(0));
                easeUser.setNickname(query.isNull(1) ? null : query.getString(1));
                easeUser.setInitialLetter(query.isNull(2) ? null : query.getString(2));
                easeUser.setAvatar(query.isNull(3) ? null : query.getString(3));
                easeUser.setContact(query.getInt(4));
                easeUser.setLastModifyTimestamp(query.getLong(5));
                easeUser.setModifyInitialLetterTimestamp(query.getLong(6));
                easeUser.setEmail(query.isNull(7) ? null : query.getString(7));
                easeUser.setPhone(query.isNull(8) ? null : query.getString(8));
                easeUser.setGender(query.getInt(9));
                easeUser.setSign(query.isNull(10) ? null : query.getString(10));
                easeUser.setBirth(query.isNull(11) ? null : query.getString(11));
                easeUser.setExt(query.isNull(12) ? null : query.getString(12));
                arrayList.add(easeUser);
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * Runs the delete statement with the username, or NULL, at position 1 and returns how many
     * rows were removed. It returns 0 when nothing matched.
     */
    @Override // unnamed.EaseUserDao
    public final int deleteUser(String str) {
        this.__db.assertNotSuspendingTransaction();
        UserDeleteStatement userDeleteStatement = this.userDeleteStatement;
        SupportSQLiteStatement acquire = userDeleteStatement.acquire();
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        this.__db.beginTransaction();
        try {
            int executeUpdateDelete = acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
            return executeUpdateDelete;
        } finally {
            this.__db.endTransaction();
            userDeleteStatement.release(acquire);
        }
    }

    /**
     * Runs the statement held by userUpdateAdapter with no bound arguments, inside a transaction,
     * and returns its affected row count.
     */
    @Override // unnamed.EaseUserDao
    public final int deleteAllUsers() {
        this.__db.assertNotSuspendingTransaction();
        UserUpdateAdapter userUpdateAdapter = this.userUpdateAdapter;
        SupportSQLiteStatement acquire = userUpdateAdapter.acquire();
        this.__db.beginTransaction();
        try {
            int executeUpdateDelete = acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
            return executeUpdateDelete;
        } finally {
            this.__db.endTransaction();
            userUpdateAdapter.release(acquire);
        }
    }

    /**
     * Loads every contact = 0 row as an EaseUser, reading columns by position in the select-list
     * order.
     */
    @Override // unnamed.EaseUserDao
    public final ArrayList queryNonContacts() {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select `username`, `nickname`, `initialLetter`, `avatar`, `contact`, `lastModifyTimestamp`, `modifyInitialLetterTimestamp`, `email`, `phone`, `gender`, `sign`, `birth`, `ext` from em_users where contact = 0", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                EaseUser easeUser = new EaseUser();
                easeUser.setUsername(query.isNull(0) ? null : query.getString(0));
                easeUser.setNickname(query.isNull(1) ? null : query.getString(1));
                easeUser.setInitialLetter(query.isNull(2) ? null : query.getString(2));
                easeUser.setAvatar(query.isNull(3) ? null : query.getString(3));
                easeUser.setContact(query.getInt(4));
                easeUser.setLastModifyTimestamp(query.getLong(5));
                easeUser.setModifyInitialLetterTimestamp(query.getLong(6));
                easeUser.setEmail(query.isNull(7) ? null : query.getString(7));
                easeUser.setPhone(query.isNull(8) ? null : query.getString(8));
                easeUser.setGender(query.getInt(9));
                easeUser.setSign(query.isNull(10) ? null : query.getString(10));
                easeUser.setBirth(query.isNull(11) ? null : query.getString(11));
                easeUser.setExt(query.isNull(12) ? null : query.getString(12));
                arrayList.add(easeUser);
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * Works the same way as observeContacts but filters on contact = 0. The query is shared across
     * reruns and released in finalize.
     */
    @Override // unnamed.EaseUserDao
    public final LiveData<List<EaseUser>> observeNonContacts() {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select `username`, `nickname`, `initialLetter`, `avatar`, `contact`, `lastModifyTimestamp`, `modifyInitialLetterTimestamp`, `email`, `phone`, `gender`, `sign`, `birth`, `ext` from em_users where contact = 0", 0);
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"em_users"}, false, new Callable<List<EaseUser>>() {
            @Override // java.util.concurrent.Callable
            public final List<EaseUser> call() throws Exception {
                Cursor query = DBUtil.query(UserDao2.this.__db, acquire, false, null);
                try {
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        EaseUser easeUser = new EaseUser();
                        easeUser.setUsername(query.isNull(0) ? null : query.getString(0));
                        easeUser.setNickname(query.isNull(1) ? null : query.getString(1));
                        easeUser.setInitialLetter(query.isNull(2) ? null : query.getString(2));
                        easeUser.setAvatar(query.isNull(3) ? null : query.getString(3));
                        easeUser.setContact(query.getInt(4));
                        easeUser.setLastModifyTimestamp(query.getLong(5));
                        easeUser.setModifyInitialLetterTimestamp(query.getLong(6));
                        easeUser.setEmail(query.isNull(7) ? null : query.getString(7));
                        easeUser.setPhone(query.isNull(8) ? null : query.getString(8));
                        easeUser.setGender(query.getInt(9));
                        easeUser.setSign(query.isNull(10) ? null : query.getString(10));
                        easeUser.setBirth(query.isNull(11) ? null : query.getString(11));
                        easeUser.setExt(query.isNull(12) ? null : query.getString(12));
                        arrayList.add(easeUser);
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            }

            @Override
            public final void finalize() {
                acquire.release();
            }
        });
    }
}
