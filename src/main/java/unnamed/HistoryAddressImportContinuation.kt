/*
 * Loads the address book from the view model's repository, publishes it as UI models and moves the
 * HTTP status from loading to complete or error.
 */
package unnamed

import com.rennovik.core.net.http.HttpException
import com.rennovik.core.net.http.HttpStatus
import com.rennovik.transport.home.model.CoDeliveryAddressBookItemBean
import com.rennovik.transport.home.vm.HistoryAddressImportViewModel

class HistoryAddressImportContinuation(private val viewModel: HistoryAddressImportViewModel) {
  suspend fun invoke() {
    // Loading is set before the request, so observers see it for the whole suspension.
    LoadingStateSetter.setLoading(viewModel.httpStatusFlow)
    val result = viewModel.repository.loadAddressBooks()
    // A success with null data leaves the list untouched.
    if (result.isSuccess && result.data != null) {
      viewModel.addressList.value =
        (result.data as List<CoDeliveryAddressBookItemBean>).map { it.toUiModel(false) }
    }
    if (result.isSuccess) {
      viewModel.httpStatusFlow.value = HttpStatus.COMPLETE
    }
    // On failure the list keeps its old value, and a null message becomes an empty string.
    if (!result.isSuccess) {
      viewModel.httpStatusFlow.value = HttpStatus.ERROR(HttpException(result.code, result.msg ?: ""))
    }
  }
}
