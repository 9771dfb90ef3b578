/*
 * Sets up the selectable tag list of extra services on the order screen. Views come from
 * ExtraServiceViewHolderFactory, and taps go to ExtraServiceToggleHandler, which edits the view
 * model's order state.
 */
package com.rennovik.transport.home.fragment

import com.rennovik.transport.home.model.ExtraAdditionalService
import unnamed.SelectableTagConfig

class ExtraServiceAdapterInit(private val extraServiceSelectorFragment: ExtraServiceSelectorFragment) :
    (SelectableTagConfig<ExtraAdditionalService>) -> Unit {
    override fun invoke(config: SelectableTagConfig<ExtraAdditionalService>) {
        config.apply {
            createViewHolder = ExtraServiceViewHolderFactory
            onItemSelected = ExtraServiceToggleHandler(extraServiceSelectorFragment)
        }
    }
}
