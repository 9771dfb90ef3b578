/*
 * Holds the car type passed in through saved state and the user's chosen subtype, and exposes the
 * subtypes as a selectable list that marks the current choice. The first subtype is chosen by
 * default, and the UI changes the choice by writing selectedSubType.
 */
package com.rennovik.transport.home.vm

import androidx.lifecycle.SavedStateHandle
import com.rennovik.core.net.http.HttpViewModel
import com.rennovik.transport.home.model.CarSubTypeUiModel
import com.rennovik.transport.home.model.CarTypeUiModel
import com.rennovik.transport.home.model.selectablelize
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine

internal class CarTypeViewModel(
    savedStateHandle: SavedStateHandle
) : HttpViewModel() {
    private val selectedCarType = MutableStateFlow<CarTypeUiModel?>(null)
    val selectedCarTypeState = selectedCarType.asStateFlow()
    val selectedSubType = MutableStateFlow<CarSubTypeUiModel?>(null)
    val selectedSubTypeState = selectedSubType.asStateFlow()
    /**
     * Re-emits whenever either the type or the subtype changes; a missing type or a null subtype
     * list gives an empty list.
     */
    val subTypeSelectableList = selectedCarType.combine(selectedSubType) { carType, carSubType ->
        carType?.run {
            subTypeList?.map {
                it.selectablelize(it.name, it == carSubType)
            }
        } ?: emptyList()
    }

    init {
        // With no saved car type both selections stay null, so the subtype list is empty.
        savedStateHandle.get<CarTypeUiModel>("__KEY_CAR_TYPE").let {
            selectedCarType.value = it
            selectedSubType.value = it?.subTypeList?.firstOrNull()
        }
    }
}
