/*
 * Takes an address picked from the co-delivery address book, converts it and stores it as the
 * joint order's load address.
 */
package com.rennovik.transport.home.fragment

import com.rennovik.transport.home.model.CoDeliveryAddressBookItemUiModel
import com.rennovik.transport.home.model.toAddressDetailModel

/**
 * 联运单的起始地址选中
 */
class JointOrderStartAddressSelectedHandler(private val jointOrderFragment: JointOrderFragment) :
    (CoDeliveryAddressBookItemUiModel?) -> Unit {
    override fun invoke(it: CoDeliveryAddressBookItemUiModel?) {
        // setLoadAddress is given true as a second argument, whereas the unload side calls
        // setUnloadAddress with the address alone.
        it?.let { address ->
            jointOrderFragment.viewModel.setLoadAddress(address.toAddressDetailModel(), true)
        }
    }
}
