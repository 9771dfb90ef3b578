/*
 * Binds a CommonAddress entity's fields to Room's insert statement for the common_address table,
 * replacing any row whose key clashes. Room compiles the SQL from createQuery and calls bind for
 * each entity before running it.
 */
package unnamed;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.rennovik.cache.db.entity.CommonAddress;

public final class CommonAddressInserter extends EntityInsertionAdapter<CommonAddress> {
    public CommonAddressInserter(RoomDatabase database) {
        super(database);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        // The nullif(?, 0) around primaryKey writes a key of 0 as NULL, so a 0 key is never stored
        // as it is; any other value is written as given and replaces a clashing row.
        return "INSERT OR REPLACE INTO `common_address` (`id`,`lat`,`lon`,`address`,`addressDetail`,`contacts`,`contactsPhone`,`roadName`,`primaryKey`) VALUES (?,?,?,?,?,?,?,?,nullif(?, 0))";
    }

    /**
     * Placeholders are 1-based and follow the column order in createQuery; each nullable string
     * goes through bindNull because bindString rejects null.
     */
    public void bind(SupportSQLiteStatement stmt, CommonAddress value) {
        if (value.getId() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, value.getId());
        }
        stmt.bindDouble(2, value.getLat());
        stmt.bindDouble(3, value.getLon());
        if (value.getAddress() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.getAddress());
        }
        if (value.getAddressDetail() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, value.getAddressDetail());
        }
        if (value.getContacts() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, value.getContacts());
        }
        if (value.getContactsPhone() == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindString(7, value.getContactsPhone());
        }
        if (value.getRoadName() == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindString(8, value.getRoadName());
        }
        // Always bound as a long; the query's nullif turns 0 into NULL.
        stmt.bindLong(9, value.getPrimaryKey());
    }
}
