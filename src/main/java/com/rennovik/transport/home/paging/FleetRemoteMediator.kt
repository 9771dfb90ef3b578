/*
 * Keeps a Room cache of fleets in step with a paged fleet-search API, as the RemoteMediator behind
 * a Paging list. On refresh it requests page 1, and on append it reads the next page number saved
 * under a fixed label; it never loads a prepend. Each successful response is written in one
 * transaction. On refresh that transaction first clears the saved key and all cached fleets, then
 * stores the response's next page number and the mapped rows. The search filters are mutable
 * properties that are read on every load.
 */
package com.rennovik.transport.home.paging

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.withTransaction
import com.rennovik.cache.db.AppDatabase
import com.rennovik.cache.db.entity.FindFleet
import com.rennovik.cache.db.entity.FleetType
import com.rennovik.cache.db.entity.RemoteKey
import com.rennovik.core.net.http.HttpException
import unnamed.HomeRepositoryImpl
import unnamed.RemoteKeyDao
import unnamed.TransportApi

/**
 * Label under which the single remote key row for this list is stored; refresh deletes this row
 * and append reads it.
 */
private const val LABEL_FIND_FLEET = "__LABEL_FIND_FLEET"

/**
 * 车队列表的 RemoteMediator：分页请求车队数据，并将结果与下一页页码缓存到数据库。
 */
@OptIn(ExperimentalPagingApi::class)
class FleetRemoteMediator(
    val database: AppDatabase,
    repository: HomeRepositoryImpl
) : RemoteMediator<Int, FindFleet>() {

    val repository: TransportApi = repository
    private val fleetDao = database.commonAddressDao()
    private val remoteKeyDao: RemoteKeyDao = database.findFleetDao()

    /**
     * These filters are read on each call to load, so a change only affects later loads; pages
     * cached under earlier filters stay until the next refresh clears them.
     */
    var searchKeyword: String? = null
    var fleetType: String? = null
    var sortOrder: String? = null

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, FindFleet>
    ): MediatorResult {
        try {
            val pageNo = when (loadType) {
                LoadType.REFRESH -> 1
                LoadType.PREPEND -> return MediatorResult.Success(true)
                LoadType.APPEND -> {
                    val cachedKey = database.withTransaction {
                        remoteKeyDao.findByLabel(LABEL_FIND_FLEET)
                    }
                    // A missing key row or a null next page number ends appending, for example
                    // after the last page has stored a null key.
                    cachedKey?.nextPageNo ?: return MediatorResult.Success(true)
                }
            }

            val result = repository.pageFleets(
                1,
                searchKeyword,
                pageNo,
                20,
                fleetType,
                sortOrder
            )

            val page = result.data
            if (result.isSuccess && page != null) {
                database.withTransaction {
                    if (loadType == LoadType.REFRESH) {
                        remoteKeyDao.deleteByLabel(LABEL_FIND_FLEET)
                        fleetDao.deleteFleets()
                    }

                    remoteKeyDao.insert(
                        RemoteKey(
                            LABEL_FIND_FLEET,
                            page.nextPageNum // 下一次加载更多将会根据这个 page 字段决定请求第几页
                        )
                    )

                    // A null list still stores the key but inserts no rows, and an unknown type
                    // code falls back to FleetType.Public.
                    fleetDao.insertFleets(page.list?.map { bean ->
                        FindFleet(
                            id = bean.fleetId,
                            pictureId = bean.pictureId.toString(),
                            distance = bean.distance,
                            addressDetail = bean.addressDetail,
                            fleetName = bean.fleetName ?: "",
                            fleetLeaderId = bean.fleetLeader,
                            fleetLeaderName = bean.fleetLeaderName,
                            number = bean.number,
                            type = FleetType.entries.find { it.type == bean.type } ?: FleetType.Public,
                            typeName = bean.typeName ?: "",
                            ownerId = bean.ownerId,
                            ownerName = bean.ownerName,
                            role = bean.role
                        )
                    } ?: listOf())
                }
                return MediatorResult.Success(endOfPaginationReached = !page.hasMore)
            } else if (!result.isSuccess) {
                return MediatorResult.Error(HttpException(result.code, result.msg ?: ""))
            } else {
                // Reached when the call succeeded but carried no page data.
                return MediatorResult.Error(IllegalStateException("RemoteMediator状态异常"))
            }

        } catch (error: Exception) {
            return MediatorResult.Error(error)
        }
    }
}
