/*
 * Wires up a selectable tag list of extra services for the co-delivery selector. Each tag's view
 * comes from CoDeliveryExtraServiceViewHolderFactory, and every tap goes to a toggle handler bound
 * to the owning fragment.
 */
package com.rennovik.transport.home.fragment

import com.rennovik.transport.home.model.ExtraAdditionalService
import unnamed.SelectableTagConfig

class CoDeliveryExtraServiceAdapterInit(private val coDeliveryExtraServiceSelectorFragment: CoDeliveryExtraServiceSelectorFragment) :
    (SelectableTagConfig<ExtraAdditionalService>) -> Unit {
    override fun invoke(config: SelectableTagConfig<ExtraAdditionalService>) {
        config.apply {
            createViewHolder = CoDeliveryExtraServiceViewHolderFactory
            // A new handler is created on each configuration call, and it holds the fragment so it
            // can reach serviceFlow.
            onItemSelected = CoDeliveryExtraServiceToggleHandler(coDeliveryExtraServiceSelectorFragment)
        }
    }
}
