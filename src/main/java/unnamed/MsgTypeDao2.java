/*
 * Room data-access object for the em_msg_type table. It inserts message-type rows in one
 * transaction and reads the whole table back into MsgType objects. The constructor builds the
 * insert adapter used here, as well as delete and clear statements.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.rennovik.core.chat.common.db.AppDatabase;

import java.util.ArrayList;
import java.util.List;

public final class MsgTypeDao2 implements MsgTypeDao {
    public final MsgTypeInsertAdapter __insertAdapterOfMsgType;

    public final RoomDatabase __db;

    public MsgTypeDao2(final AppDatabase __db) {
        this.__db = __db;
        this.__insertAdapterOfMsgType = new MsgTypeInsertAdapter(__db);
        new MsgTypeDeleteAdapter(__db);
        new MsgTypeClearStatement(__db);
    }

    @Override
    public final List<Long> insertMessageTypes(final MsgType... msgTypes) {
        __db.assertNotSuspendingTransaction();
        List<Long> _result;
        // If any row throws, endTransaction in finally runs without setTransactionSuccessful and
        // rolls the whole batch back; on success, one row id is returned per argument.
        __db.beginTransaction();
        try {
            _result = __insertAdapterOfMsgType.insertAndReturnIdsList(msgTypes);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public final ArrayList<MsgType> getAllMessageTypes() {
        // Columns are selected in a fixed order, so the reads below use indices 0, 1 and 2 for id,
        // type and extField.
        final String _sql = "select `em_msg_type`.`id` AS `id`, `em_msg_type`.`type` AS `type`, `em_msg_type`.`extField` AS `extField` from em_msg_type";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // The query runs without copying the cursor and without a cancellation signal. The cursor
        // and the pooled statement are both released in finally, even when mapping throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final ArrayList<MsgType> _result = new ArrayList<MsgType>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final MsgType _item;
                _item = new MsgType();
                _item.id = _cursor.getInt(0);
                // SQL NULL text columns stay null rather than becoming empty strings; id is read
                // as a plain int.
                if (_cursor.isNull(1)) {
                    _item.type = null;
                } else {
                    _item.type = _cursor.getString(1);
                }
                if (_cursor.isNull(2)) {
                    _item.extField = null;
                } else {
                    _item.extField = _cursor.getString(2);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
