/*
 * Builds a new address book paging source on each call from the view model's repository and the
 * current address result state value.
 */
package unnamed

import com.rennovik.transport.home.paging.AddressBookPagingSource
import com.rennovik.transport.home.vm.CoDeliveryAddressBookViewModel

/**通讯录的分页 */
class CreateAddressBookPagingSourceAction(private val viewModel: CoDeliveryAddressBookViewModel) : () -> AddressBookPagingSource {
    override fun invoke(): AddressBookPagingSource {
        return AddressBookPagingSource(viewModel.repository, viewModel.addressResultState.value)
    }
}
