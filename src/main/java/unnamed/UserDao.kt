/*
 * Room access to the user row whose primary_key is 1. Inserts replace a row on key conflict, each
 * update changes one column of that row, and reads return it once or as a stream.
 */
package unnamed

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.rennovik.cache.db.entity.User
import kotlinx.coroutines.flow.Flow

@Dao
interface UserDao {

    /**
     * 插入或者覆盖用户信息
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertUser(user: User)

    /**
     * 更新头像
     */
    @Query("UPDATE user SET avatar = :avatar WHERE primary_key = 1")
    suspend fun updateAvatar(avatar: String)

    /**
     * 更新用户姓名
     */
    @Query("UPDATE user SET name = :name WHERE primary_key = 1")
    suspend fun updateName(name: String)

    /**
     * 更新手机号
     */
    @Query("UPDATE user SET mobile = :mobile WHERE primary_key = 1")
    suspend fun updateMobile(mobile: String)

    /**
     * 获取用户信息
     */
    @Query("SELECT * FROM user WHERE primary_key = 1")
    suspend fun getUser(): User?

    /**
     * 获取用户信息
     */
    @Query("SELECT * FROM user WHERE primary_key = 1")
    fun observeUser(): Flow<User>
}
