/*
 * Saves a batch of address book entries through the view model's repository and reports the
 * outcome on two flows, importState and httpStatusFlow. Status goes to loading before the request.
 * Success sets importState to Complete and then status to COMPLETE. Failure resets importState to
 * None and sets status to ERROR with the result's code and message.
 */
package unnamed

import com.rennovik.core.net.http.HttpException
import com.rennovik.core.net.http.HttpStatus
import com.rennovik.transport.home.model.CoDeliveryAddressBookSaveRequestBean
import com.rennovik.transport.home.vm.HistoryAddressImportViewModel

class ImportAddressRoutine(
    private val viewModel: HistoryAddressImportViewModel,
    private val addressList: List<CoDeliveryAddressBookSaveRequestBean>,
) {
    suspend fun execute() {
        viewModel.httpStatusFlow.setLoading()
        // toMutableList makes a new list, so the repository receives a list object other than the
        // one this routine holds.
        val result = viewModel.repository.saveAddressBooks(addressList.toMutableList())
        if (result.isSuccess) {
            viewModel.importState.value = HistoryAddressImportViewModel.ImportState.Complete
        }
        if (!result.isSuccess) {
            val httpException = HttpException(code = result.code, msg = result.msg ?: "")
            viewModel.importState.value = HistoryAddressImportViewModel.ImportState.None
        }
        // COMPLETE needs success only. A success with null data also sets importState
        // to Complete and reports COMPLETE.
        if (result.isSuccess) {
            result.data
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
