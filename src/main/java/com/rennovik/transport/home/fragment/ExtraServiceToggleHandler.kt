/*
 * Adds or removes one extra service in the additionalServices of the view model's orderState.
 * Unlike the co-delivery handler, it puts no cap on how many are chosen.
 */
package com.rennovik.transport.home.fragment

import com.rennovik.transport.home.model.ExtraAdditionalService
import kotlinx.coroutines.flow.update

/**
 * @param index     item在列表中的位置
 * @param item      item数据源
 * @param isChecked item当前是否已被选中
 */
class ExtraServiceToggleHandler(private val extraServiceSelectorFragment: ExtraServiceSelectorFragment) :
    (Int, ExtraAdditionalService, Boolean) -> Unit {
    override fun invoke(index: Int, item: ExtraAdditionalService, isChecked: Boolean) {
        // If getViewModel() returns null, the tap is dropped. An item that is currently checked is
        // removed, otherwise it is added, and copy keeps the rest of the order state as it was.
        extraServiceSelectorFragment.getViewModel()?.orderState?.update { originals ->
            if (isChecked)
                originals.copy(additionalServices = originals.additionalServices - item)
            else originals.copy(additionalServices = originals.additionalServices + item)
        }
    }
}
