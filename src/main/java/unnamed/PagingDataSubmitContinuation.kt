/*
 * Hands one paging data generation to the activity's adapter. The call suspends while the adapter
 * keeps consuming that generation.
 */
package unnamed

import androidx.paging.PagingData
import com.rennovik.transport.message.OrderMessageActivity
import com.rennovik.transport.message.model.OrderMessageBean

internal suspend fun OrderMessageActivity.submitPagingData(
    pagingData: PagingData<OrderMessageBean>
) {
    adapter.submitData(pagingData)
}
