/*
 * Deletes one address book entry through the view model's repository and reports progress on its
 * HTTP status flow. Status goes to loading first. On success the pager's paging source is
 * invalidated so the list reloads, and status becomes COMPLETE. Otherwise status becomes ERROR
 * with the result's code and message, using an empty message when it is null.
 */
package unnamed

import com.rennovik.core.net.http.HttpException
import com.rennovik.core.net.http.HttpStatus
import com.rennovik.transport.home.model.CoDeliveryAddressBookItemUiModel
import com.rennovik.transport.home.vm.CoDeliveryAddressBookViewModel

class DeleteAddressBookItem(
    private val viewModel: CoDeliveryAddressBookViewModel,
    private val item: CoDeliveryAddressBookItemUiModel,
) {
    suspend fun execute() {
        viewModel.httpStatusFlow.setLoading()
        val result = viewModel.repository.deleteAddressBookItem(item.id)
        if (result.isSuccess) {
            // 刷新
            viewModel.addressPager.pagingSource.invalidate()
        }
        if (result.isSuccess) {
            viewModel.httpStatusFlow.value = HttpStatus.COMPLETE
        }
        if (!result.isSuccess) {
            viewModel.httpStatusFlow.value = HttpStatus.ERROR(
                exception = HttpException(
                    code = result.code,
                    msg = result.msg ?: ""
                )
            )
        }
    }
}
