/*
 * Room data-access interface over the em_users table, where the contact column splits rows into
 * contacts (1) and non-contacts (0). Inserts replace existing rows on a key conflict. The LiveData
 * queries emit again whenever Room sees the table change.
 */
package unnamed;

import static androidx.room.OnConflictStrategy.REPLACE;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.hyphenate.easeui.domain.EaseUser;

import java.util.ArrayList;
import java.util.List;

@Dao
public interface EaseUserDao {
    @Insert(onConflict = REPLACE)
    List<Long> insertUsers(EaseUserEntity... users);

    @Query("select * from em_users where username = :arg0")
    ArrayList queryUserByName(String arg0);

    @Query("select * from em_users")
    ArrayList queryAllUsers();

    @Query("select * from em_users where contact = 1")
    LiveData<List<EaseUser>> observeContacts();

    @Query("select * from em_users where contact = 0")
    LiveData<List<EaseUser>> observeNonContacts();
    @Query("select * from em_users where contact = 0")
    ArrayList queryNonContacts();

    /**
     * Rows with any other contact value are left out, unlike queryAllUsers.
     */
    @Query("select * from em_users where contact = 0 or contact = 1")
    ArrayList queryAllUserRecords();

    /**
     * Selects contacts whose lastModifyTimestamp plus arg0 is at most arg1. For example, arg0 1000
     * and arg1 5000 match timestamps up to 4000.
     */
    @Query("select username from em_users where lastModifyTimestamp + :arg0  <= :arg1 and contact = 1")
    ArrayList queryContactUsernamesModifiedBefore(long arg0, long arg1);

    @Insert(onConflict = REPLACE)
    List insertUserList(ArrayList list);

    @Query("update em_users set contact = :arg0  where username = :arg1")
    int updateContactFlag(int arg0, String arg1);

    @Query("delete from em_users where username = :arg0")
    int deleteUser(String arg0);

    /**
     * Removes only contact rows and keeps non-contacts, whereas deleteAllUsers clears the whole
     * table.
     */
    @Query("delete from em_users where contact = 1")
    int deleteContacts();

    @Query("delete from em_users")
    int deleteAllUsers();

    @Query("select username from em_users where contact = 0 or contact = 1")
    ArrayList queryAllUsernames();

    @Query("select username from em_users where lastModifyTimestamp + :arg0  <= :arg1")
    ArrayList queryUsernamesModifiedBefore(long arg0, long arg1);
}
