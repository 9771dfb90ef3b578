/*
 * Holds an editable carry-service fee model restored from saved state, and lets the screen change
 * the car spec and step large-cargo counts for the loading point and for each unloading point.
 * Every edit goes through feeState.update, so it is applied as an atomic copy. When the state is
 * null, every edit does nothing. A coroutine started at init runs observeCarryServiceFee for the
 * lifetime of the view model.
 */
package com.rennovik.transport.home.vm

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.rennovik.core.net.http.HttpViewModel
import com.rennovik.transport.home.model.CarryServiceCarSpec
import com.rennovik.transport.home.model.CarryServiceFeeUiModel
import com.rennovik.transport.home.model.CarryServiceType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.HomeRepositoryImpl
import unnamed.TransportApi
import unnamed.observeCarryServiceFee

class CarryServiceStandardFeeViewModel(
    savedStateHandle: SavedStateHandle,
    repositoryImpl: HomeRepositoryImpl
) : HttpViewModel() {
    internal val repository: TransportApi = repositoryImpl
    internal val feeState = MutableStateFlow<CarryServiceFeeUiModel?>(null)
    val feeLiveData = feeState.asStateFlow()

    init {
        // This is assigned before the coroutine below is launched, so the observer starts with the
        // restored model. A missing key leaves the state null.
        feeState.value = savedStateHandle.get<CarryServiceFeeUiModel>("__inputData")
        viewModelScope.launch {
            observeCarryServiceFee()
        }
    }

    fun updateCarSpec(carrySpec: CarryServiceCarSpec) = feeState.update { it?.copy(carrySpec = carrySpec) }

    fun adjustLoadCargo(increase: Boolean) {
        val carryType = feeState.value?.loadCarryServiceDetail?.carryType
        // Adding cargo while no carry is chosen (NoCarry or null) switches the type to NeedCarry,
        // and decreasing never changes it. The type is read before update, so it comes from the
        // value at call time.
        val shouldUpdateCarryType = increase && isNoCarry(carryType)
        feeState.update { state ->
            state?.copy(
                loadCarryServiceDetail = state.loadCarryServiceDetail.copy(
                    // the count stays within 0..10
                    largeCargoNum = if (increase) (state.loadCarryServiceDetail.largeCargoNum + 1).let { if (it > 10) 10 else it }
                    else (state.loadCarryServiceDetail.largeCargoNum - 1).let { if (it < 0) 0 else it },
                    carryType = if (shouldUpdateCarryType) CarryServiceType.NeedCarry else carryType
                )
            )
        }
    }

    fun adjustUnloadCargo(idx: Int, increase: Boolean) {
        feeState.update { state ->
            state?.copy(unloadCarryServiceDetails = state.unloadCarryServiceDetails.toMutableList().apply {
                // An idx outside the list leaves every entry unchanged. Counts clamp the same way
                // as for loading: 10 increased stays 10, and 0 decreased stays 0.
                getOrNull(idx)?.let {
                    val shouldUpdateCarryType = increase && isNoCarry(it.carryType)
                    set(
                        idx, it.copy(
                            largeCargoNum = if (increase) (it.largeCargoNum + 1).let { num -> if (num > 10) 10 else num }
                            else (it.largeCargoNum - 1).let { num -> if (num < 0) 0 else num },
                            carryType = if (shouldUpdateCarryType) CarryServiceType.NeedCarry else it.carryType
                        )
                    )
                }
            }
            )
        }
    }

    companion object {
        /**
         * Null counts as no carry, so an unset type is promoted to NeedCarry the same way NoCarry
         * is.
         */
        fun isNoCarry(carryType: CarryServiceType?) = carryType == CarryServiceType.NoCarry || carryType == null
    }
}
