/*
 * Toggles one extra service in the fragment's serviceFlow list. The selection is capped at three
 * items, and a toast is shown when adding another would go past that cap.
 */
package com.rennovik.transport.home.fragment

import com.rennovik.transport.home.model.ExtraAdditionalService
import kotlinx.coroutines.flow.update
import unnamed.showFragmentToast

/**
 * @param index     item在列表中的位置
 * @param item      item数据源
 * @param isChecked item当前是否已被选中
 */
class CoDeliveryExtraServiceToggleHandler(private val coDeliveryExtraServiceSelectorFragment: CoDeliveryExtraServiceSelectorFragment) :
    (Int, ExtraAdditionalService, Boolean) -> Unit {
    override fun invoke(index: Int, item: ExtraAdditionalService, isChecked: Boolean) {
        // A null list means there is no selection state, so the tap is ignored. Example: with two
        // selected, tapping an unselected item gives three; with three selected, the toast shows
        // and the list is left unchanged.
        coDeliveryExtraServiceSelectorFragment.serviceFlow.value?.let { originals ->
            if (!isChecked && originals.size >= 3) {
                coDeliveryExtraServiceSelectorFragment.showFragmentToast("最多只能选择3项")
                return
            }

            // The size check is repeated inside update because the list that update sees can
            // differ from originals if the flow changed after the first read.
            coDeliveryExtraServiceSelectorFragment.serviceFlow.update {
                it?.let { list ->
                    if (isChecked) list - item else if (list.size < 3) list + item else list
                }
            }
        }
    }
}
