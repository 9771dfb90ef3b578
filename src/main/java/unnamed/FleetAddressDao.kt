/*
 * Room DAO over two cache tables, find_fleet and common_address, each with a read-all query, a
 * bulk insert and a delete-all.
 */
package unnamed

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.rennovik.cache.db.entity.CommonAddress
import com.rennovik.cache.db.entity.FindFleet

@Dao
interface FleetAddressDao {
    // 增删查 Fleet
    @Query("SELECT * FROM find_fleet")
    fun getFleets(): FindFleetQueryResult

    /**
     * REPLACE overwrites rows with a conflicting primary key, so inserting a refreshed list
     * updates existing entries instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFleets(fleets: List<FindFleet>)

    /**
     * Empties the whole table; calling it before insertFleets gives a full refresh that drops rows
     * missing from the new list.
     */
    @Query("DELETE FROM find_fleet")
    suspend fun deleteFleets()

    // 增删查 Address
    @Query("SELECT * FROM common_address")
    fun getCommonAddresses(): CommonAddressQueryResult

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCommonAddresses(addresses: List<CommonAddress>)

    @Query("DELETE FROM common_address")
    suspend fun deleteCommonAddresses()
}
