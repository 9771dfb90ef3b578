/*
 * Saves an address through the repository while publishing progress on httpStatusFlow: loading
 * first, then COMPLETE or ERROR. On success the pager's paging source is invalidated, so the
 * address list reloads before COMPLETE is set.
 */
package unnamed

import com.rennovik.core.net.http.HttpException
import com.rennovik.core.net.http.HttpStatus
import com.rennovik.transport.home.model.AddressDetailModel
import com.rennovik.transport.home.model.CoDeliveryAddressBookItemUiModel
import com.rennovik.transport.home.vm.CoDeliveryAddressBookViewModel

suspend fun CoDeliveryAddressBookViewModel.addAddressBookItem(addressModel: AddressDetailModel, item: CoDeliveryAddressBookItemUiModel? = null) {
    httpStatusFlow.setLoading()
    // The request carries the given item's id, or null when no item is passed.
    val result = repository.updateAddressBook(AppUtils2.toSaveRequest(addressModel, item?.id))
    if (result.isSuccess) {
        addressPager.pagingSource.invalidate()
    }
    if (result.isSuccess) {
        httpStatusFlow.value = HttpStatus.COMPLETE
    }
    if (!result.isSuccess) {
        // A null message becomes an empty string in the exception.
        httpStatusFlow.value = HttpStatus.ERROR(HttpException(result.code, result.msg ?: ""))
    }
}
