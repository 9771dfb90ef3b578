package unnamed

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.rennovik.cache.db.entity.RemoteKey

/**
 * 远程键值对数据访问对象。
 */
@Dao
interface RemoteKeyDao {

    /**
     * 根据标签查询远程键。
     */
    @Query(value = "SELECT * FROM remote_keys WHERE label = :label")
    suspend fun findByLabel(label: String): RemoteKey?

    /**
     * 插入或替换远程键。
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(remoteKey: RemoteKey)

    /**
     * 根据标签删除远程键。
     */
    @Query(value = "DELETE FROM remote_keys WHERE label = :label")
    suspend fun deleteByLabel(label: String)
}
