/*
 * Keeps the Room cache of common addresses filled from the server for a pager that reads that
 * cache. A refresh fetches page 1, then clears the old rows and saved page key in the same
 * transaction that stores the new ones. An append reads the saved key to choose the next page, and
 * a prepend never loads.
 */
package com.rennovik.transport.home.paging

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.withTransaction
import com.rennovik.cache.db.AppDatabase
import com.rennovik.cache.db.entity.CommonAddress
import com.rennovik.cache.db.entity.RemoteKey
import com.rennovik.core.net.http.HttpException
import unnamed.HomeRepositoryImpl

@OptIn(ExperimentalPagingApi::class)
class CommonAddressRemoteMediator(
    private val database: AppDatabase,
    private val repository: HomeRepositoryImpl,
) : RemoteMediator<Int, CommonAddress>() {
    private val commonAddressDao = database.commonAddressDao()
    /**
     * The same fixed label is used to read, delete and insert the next-page key, so refresh and
     * append must agree on it.
     */
    private val remoteKeyDao = database.findFleetDao()
    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, CommonAddress>
    ): MediatorResult {
        return try {
            val pageNum = when (loadType) {
                LoadType.REFRESH -> 1
                LoadType.PREPEND -> return MediatorResult.Success(endOfPaginationReached = true)
                LoadType.APPEND -> {
                    val remoteKey = database.withTransaction {
                        remoteKeyDao.findByLabel("__LABEL_COMMON_ADDRESS")
                    }
                    // A missing saved key or a null next page number ends pagination. For example,
                    // a stored nextPageNo of 3 makes this append fetch page 3.
                    remoteKey?.nextPageNo ?: return MediatorResult.Success(endOfPaginationReached = true)
                }
            }
            val response = repository.getAddressList(pageNum)
            if (response.isSuccess && response.data != null) {
                val pagingData = response.data!!
                database.withTransaction {
                    // Deleting inside the insert's transaction replaces the cache and key together
                    // instead of leaving them cleared after a failed refill.
                    if (loadType == LoadType.REFRESH) {
                        remoteKeyDao.deleteByLabel("__LABEL_COMMON_ADDRESS")
                        commonAddressDao.deleteCommonAddresses()
                    }
                    remoteKeyDao.insert(RemoteKey("__LABEL_COMMON_ADDRESS", pagingData.nextPageNum))
                    // Null entries are dropped and missing text becomes empty. Missing or
                    // unparseable coordinates become 0.0, so a lat of "abc" is stored as 0.0.
                    val entities = pagingData.list?.filterNotNull()?.map { bean ->
                        CommonAddress(
                            id = bean.id ?: "",
                            lat = bean.lat?.toDoubleOrNull() ?: 0.0,
                            lon = bean.lon?.toDoubleOrNull() ?: 0.0,
                            address = bean.address ?: "",
                            addressDetail = bean.addressDetail ?: "",
                            contacts = bean.contact ?: "",
                            contactsPhone = bean.contactPhone ?: "",
                            roadName = bean.roadName ?: ""
                        )
                    }
                    if (entities != null) {
                        commonAddressDao.insertCommonAddresses(entities)
                    }
                }
                // The end is decided by the server's hasMore flag, not by whether the saved next
                // page number is null.
                MediatorResult.Success(endOfPaginationReached = !pagingData.hasMore)
            } else if (!response.isSuccess) {
                MediatorResult.Error(HttpException(response.code, response.msg ?: ""))
            } else {
                MediatorResult.Error(IllegalStateException("RemoteMediator状态异常"))
            }
        } catch (e: Exception) {
            MediatorResult.Error(e)
        }
    }
}
