package com.rennovik.transport.home.activity

import unnamed.SelectableTagConfig

class HistoryAddressImportConfigurer(private val activity: HistoryAddressImportActivity) :
    (SelectableTagConfig) -> Unit {

    override fun invoke(config: SelectableTagConfig) {
        config.apply {
            // Rows use the item_history_address_import holder, and selections update
            // viewModel.selectedAddresses.
            createViewHolder = HistoryAddressViewHolderFactory
            onItemSelected = HistoryAddressSelectHandler(activity)
        }
    }
}
