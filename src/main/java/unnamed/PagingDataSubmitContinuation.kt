package unnamed

import androidx.paging.PagingData
import com.rennovik.transport.message.OrderMessageActivity

internal suspend fun OrderMessageActivity.submitPagingData(
    pagingData: PagingData<Any>
) {
    // submitData suspends for as long as this paging data stays current.
    adapter.submitData(pagingData)
}
