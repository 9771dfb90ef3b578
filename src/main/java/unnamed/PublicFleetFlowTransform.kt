/*
 * Maps every fleet in a paging page to a selectable item and marks as selected the one whose id
 * matches selectedId.
 */
package unnamed

import androidx.paging.PagingData
import androidx.paging.map
import com.rennovik.cache.db.entity.FindFleet

class PublicFleetFlowTransform : suspend (PagingData<FindFleet>, String) -> PagingData<Any> {
    override suspend fun invoke(data: PagingData<FindFleet>, selectedId: String): PagingData<Any> {
        return data.map(PublicFleetMapper(selectedId))
    }
}
