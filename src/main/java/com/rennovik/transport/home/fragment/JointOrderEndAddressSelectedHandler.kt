/*
 * Takes an address picked from the co-delivery address book, converts it with toAddressDetailModel
 * and stores it as the joint order's unload address.
 */
package com.rennovik.transport.home.fragment

import com.rennovik.transport.home.model.CoDeliveryAddressBookItemUiModel
import com.rennovik.transport.home.model.toAddressDetailModel

/**
 * 联运单的结束地址选中
 */
class JointOrderEndAddressSelectedHandler(private val jointOrderFragment: JointOrderFragment) :
    (CoDeliveryAddressBookItemUiModel?) -> Unit {
    override fun invoke(it: CoDeliveryAddressBookItemUiModel?) {
        // A null result leaves the unload address unchanged.
        it?.let { address ->
            jointOrderFragment.viewModel.setUnloadAddress(address.toAddressDetailModel())
        }
    }
}
