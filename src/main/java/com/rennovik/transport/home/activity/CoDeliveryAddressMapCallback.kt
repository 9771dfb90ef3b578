/*
 * Receives the address chosen on the map picker for a row being edited. A null result does
 * nothing; otherwise the view model saves the new address together with the original row in its
 * own coroutine scope.
 */
package com.rennovik.transport.home.activity

import androidx.lifecycle.viewModelScope
import com.rennovik.transport.home.model.AddressDetailModel
import com.rennovik.transport.home.model.CoDeliveryAddressBookItemUiModel
import kotlinx.coroutines.launch
import unnamed.addAddressBookItem

internal class CoDeliveryAddressMapCallback(
    private val activity: CoDeliveryAddressBookActivity,
    private val item: CoDeliveryAddressBookItemUiModel
) : Function1<AddressDetailModel?, Unit> {

    override operator fun invoke(m: AddressDetailModel?) {
        m?.let {
            val model = activity.viewModel
            val item = item
            model.viewModelScope.launch {
                model.addAddressBookItem(it, item)
            }
        }
    }
}
