/*
 * Data access for the em_invite_message table: delete by id, read the newest invite, insert a
 * batch and count unread invites. Each method first asserts it is not inside a suspending
 * transaction. Writes run between beginTransaction and endTransaction, so a failure before
 * setTransactionSuccessful rolls the change back. Statements and queries are acquired for each
 * call and released in finally blocks, so they are returned even when execution throws.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.rennovik.core.chat.common.db.AppDatabase;

import java.util.List;

public final class InviteMessageDaoImpl implements InviteMessageDao {
    public final RoomDatabase __db;
    public final InviteMessageInsertionAdapter __insertionAdapterOfInviteMessage;
    public final DeleteInviteByIdStatement __preparedStmtOfDeleteInviteById;

    /**
     * The insertion adapter and the delete statement are built on the same database as __db, so
     * their work joins its transactions.
     */
    public InviteMessageDaoImpl(AppDatabase appDatabase) {
        this.__db = appDatabase;
        this.__insertionAdapterOfInviteMessage = new InviteMessageInsertionAdapter(appDatabase);
        new SecondInviteMessageStatement(appDatabase);
        new ThirdInviteMessageStatement(appDatabase);
        new FourthInviteMessageStatement(appDatabase);
        new FifthInviteMessageStatement(appDatabase);
        new SixthInviteMessageStatement(appDatabase);
        this.__preparedStmtOfDeleteInviteById = new DeleteInviteByIdStatement(appDatabase);
        new EighthInviteMessageStatement(appDatabase);
    }

    @Override // unnamed.InviteMessageDao
    public void deleteInviteById(String str) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.__preparedStmtOfDeleteInviteById.acquire();
        // Parameter 1 is the id; a null id is bound as NULL instead of as a string.
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        this.__db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            // The statement goes back for reuse only after the transaction has ended.
            this.__preparedStmtOfDeleteInviteById.release(acquire);
        }
    }

    @Override // unnamed.InviteMessageDao
    public InviteMessage getLatestInvite() {
        boolean z = false;
        // Takes no bind arguments and orders by time descending with limit 1, so at most the
        // newest row is read.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select `em_invite_message`.`id` AS `id`, `em_invite_message`.`from` AS `from`, `em_invite_message`.`time` AS `time`, `em_invite_message`.`reason` AS `reason`, `em_invite_message`.`type` AS `type`, `em_invite_message`.`status` AS `status`, `em_invite_message`.`groupId` AS `groupId`, `em_invite_message`.`groupName` AS `groupName`, `em_invite_message`.`groupInviter` AS `groupInviter`, `em_invite_message`.`isUnread` AS `isUnread` from em_invite_message order by time desc limit 1", 0);
        this.__db.assertNotSuspendingTransaction();
        InviteMessage inviteMessage = null;
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            // An empty table yields null.
            if (query.moveToFirst()) {
                InviteMessage inviteMessage2 = new InviteMessage();
                // Column indexes 0 to 9 follow the order of the select list.
                inviteMessage2.id = query.getInt(0);
                inviteMessage2.from = query.isNull(1) ? null : query.getString(1);
                inviteMessage2.time = query.getLong(2);
                inviteMessage2.reason = query.isNull(3) ? null : query.getString(3);
                inviteMessage2.type = query.isNull(4) ? null : query.getString(4);
                inviteMessage2.status = query.isNull(5) ? null : query.getString(5);
                inviteMessage2.groupId = query.isNull(6) ? null : query.getString(6);
                inviteMessage2.groupName = query.isNull(7) ? null : query.getString(7);
                inviteMessage2.groupInviter = !query.isNull(8) ? query.getString(8) : null;
                // isUnread is stored as an integer; any non-zero value reads as true and 0 as
                // false.
                inviteMessage2.isUnread = query.getInt(9) != 0 ? true : z;
                inviteMessage = inviteMessage2;
            }
            return inviteMessage;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override // unnamed.InviteMessageDao
    public List<Long> insertAll(InviteMessage... inviteMessageArr) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // One row id comes back for each inserted element, and the whole batch commits or
            // rolls back together.
            List<Long> insertAndReturnIdsList = this.__insertionAdapterOfInviteMessage.insertAndReturnIdsList(inviteMessageArr);
            this.__db.setTransactionSuccessful();
            return insertAndReturnIdsList;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // unnamed.InviteMessageDao
    public int countUnreadInvites() {
        // Counts rows whose isUnread is 1.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select count(isUnread) from em_invite_message where isUnread = 1", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            if (query.moveToFirst()) {
                return query.getInt(0);
            }
            // An aggregate without GROUP BY always returns one row, so this fallback of 0 is
            // defensive.
            return 0;
        } finally {
            query.close();
            acquire.release();
        }
    }
}
