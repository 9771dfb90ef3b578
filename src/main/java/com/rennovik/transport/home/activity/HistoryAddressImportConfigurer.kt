/*
 * Configures the history address tag list of HistoryAddressImportActivity: rows come from
 * HistoryAddressViewHolderFactory, and taps go to a HistoryAddressSelectHandler that edits the
 * view model's selection.
 */
package com.rennovik.transport.home.activity

import com.rennovik.transport.home.model.CoDeliveryAddressBookItemUiModel
import unnamed.SelectableTagConfig

class HistoryAddressImportConfigurer(private val activity: HistoryAddressImportActivity) :
    (SelectableTagConfig<CoDeliveryAddressBookItemUiModel>) -> Unit {

    override fun invoke(config: SelectableTagConfig<CoDeliveryAddressBookItemUiModel>) {
        config.apply {
            createViewHolder = HistoryAddressViewHolderFactory
            onItemSelected = HistoryAddressSelectHandler(activity)
        }
    }
}
