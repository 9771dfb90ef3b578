/*
 * Adds or removes a tapped history address in the view model's selectedAddresses collection, so
 * several addresses can be chosen at once.
 */
package com.rennovik.transport.home.activity

import com.rennovik.transport.home.model.CoDeliveryAddressBookItemUiModel
import kotlinx.coroutines.flow.update

class HistoryAddressSelectHandler(private val activity: HistoryAddressImportActivity) :
    (Int, CoDeliveryAddressBookItemUiModel, Boolean) -> Unit {

    override fun invoke(
        position: Int,
        item: CoDeliveryAddressBookItemUiModel,
        isSelected: Boolean
    ) {
        // update retries the lambda against the latest value, so a concurrent write is not lost;
        // an already selected item is removed, any other item is added.
        activity.viewModel.selectedAddresses.update {
            it.run {
                if (isSelected)
                    minus(item)
                else
                    plus(item)
            }
        }
    }
}
