/*
 * Room DAO for a single stored login row, the one with primary_key 1, which can be saved, read
 * once, observed as a Flow or deleted.
 */
package unnamed

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.rennovik.cache.db.entity.UserLoginInfo
import kotlinx.coroutines.flow.Flow

@Dao
interface UserLoginDao {
    /**
     * REPLACE overwrites an existing row with the same key instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveLoginInfo(user: UserLoginInfo)

    @Query("SELECT * FROM user_login_info WHERE primary_key = 1")
    suspend fun getLoginInfo(): UserLoginInfo?

    @Query("SELECT * FROM user_login_info WHERE primary_key = 1")
    fun observeLoginInfo(): Flow<UserLoginInfo?>

    @Query("DELETE FROM user_login_info WHERE primary_key = 1")
    suspend fun deleteLoginInfo()
}
