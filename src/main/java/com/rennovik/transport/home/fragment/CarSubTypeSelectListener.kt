package com.rennovik.transport.home.fragment

import com.rennovik.transport.home.model.CarSubTypeUiModel

/**
 * @param index     item在列表中的位置
 * @param item      item数据源
 * @param isChecked item当前的选中状态
 */
class CarSubTypeSelectListener(private val carTypeFragment: CarTypeFragment) :
    (Int, CarSubTypeUiModel, Boolean) -> Unit {
    /**
     * Index and check state are ignored, so every tap makes the item the selected subtype.
     */
    override fun invoke(index: Int, item: CarSubTypeUiModel, isChecked: Boolean) {
        carTypeFragment.carTypeViewModel.selectedSubType.value = item
    }
}
