/*
 * Room DAO for em_msg_type. The insert returns one row id per inserted type and replaces rows on
 * key conflicts (strategy 1 is REPLACE). The query returns every row.
 */
package unnamed;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.ArrayList;
import java.util.List;

@Dao
public interface MsgTypeDao {
    @Insert(onConflict = 1)
    List<Long> insertMessageTypes(MsgType... types);

    @Query("select * from em_msg_type")
    ArrayList getAllMessageTypes();
}
