/*
 * JointCargoInfoViewModel edits one cargo description, where every edit goes through
 * cargoInfoState. Saved-state input supplies the starting value and the weight and volume caps.
 * Cargo types and packages are loaded from cargoSource and combined with the current choice into
 * selectable lists for display. Count, weight and volume steppers and setters clamp their values.
 * A weight or volume above its cap also publishes that cap to limitState.
 */
package com.rennovik.transport.home.vm

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.rennovik.core.net.http.HttpViewModel
import com.rennovik.transport.home.model.CargoInfoContract
import com.rennovik.transport.home.model.CargoInfoUiModel
import com.rennovik.transport.home.model.CargoPackage
import com.rennovik.transport.home.model.CargoType
import com.rennovik.transport.home.model.UploadPictureUiModel
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.CargoSource
import unnamed.CargoSourceImpl
import unnamed.HomeRepositoryImpl
import unnamed.OssUploader
import unnamed.TransportApi
import unnamed.orZero
import unnamed.JointCargoSelectableMapper
import com.rennovik.transport.home.model.selectablelize

class JointCargoInfoViewModel(savedState: SavedStateHandle, repo: HomeRepositoryImpl, cargoSource: CargoSourceImpl, val uploader: OssUploader) :
HttpViewModel() {

    /**
     * Upper bounds for weight and volume; also the value published to limitState when an input
     * goes past a bound.
     */
    data class JointCargoSpecsLimit(val maxWeight: Double, val maxVolume: Double)

    val repository: TransportApi = repo
    val cargoSource: CargoSource = cargoSource

    val cargoInfoState = MutableStateFlow(CargoInfoUiModel.DEFAULT)
    val cargoInfo = cargoInfoState.asStateFlow()

    private val _cargoTypes = MutableStateFlow<List<CargoType>>(emptyList())
    /**
     * The list is rebuilt only when the options or the chosen type change, not on other cargo
     * edits; an item is marked selected when it equals the chosen type.
     */
    val cargoTypes = combine(_cargoTypes, cargoInfoState.map { it.cargoType }.distinctUntilChanged()) { types, selected ->
        types.map { it.selectablelize(it.typeName, it == selected) }
    }

    val volumeInput = MutableStateFlow<List<CargoPackage>>(emptyList())
    val cargoPackages = combine(volumeInput, cargoInfoState.map { it.cargoPackage }.distinctUntilChanged()) { packages, selected ->
        JointCargoSelectableMapper.map(packages, selected)
    }

    /**
     * Emits only when the image list itself changes.
     */
    val images = cargoInfoState.distinctUntilChangedBy { it.images }.map { it.images }

    // 超出重量或体积上限时发出的限制
    val limitState = MutableStateFlow<JointCargoSpecsLimit?>(null)
    val limitFlow = limitState.asStateFlow()

    val cargoInputMax: JointCargoSpecsLimit
    val initialCargoInfo: CargoInfoUiModel

    init {
        val limitData: CargoInfoContract.JointCargoInfoSelectorInput? = savedState["__KEY_CARGO_SELECTOR_INPUT"]
        cargoInputMax = limitData?.let {
            // A missing bound falls back to 999.0; for example maxWeight 50 with a null maxVolume
            // gives (50.0, 999.0).
            JointCargoSpecsLimit(maxWeight = limitData.maxWeight ?: 999.0, maxVolume = limitData.maxVolume ?: 999.0)
        } ?: JointCargoSpecsLimit(maxWeight = 999.0, maxVolume = 999.0)

        // With no saved input, the default is a common-type cargo in a carton, with a count of 1
        // and no images.
        initialCargoInfo = limitData?.cargoInfo ?: CargoInfoUiModel(
            CargoType.COMMON,
            CargoPackage.CARTON,
            null,
            null,
            1,
            emptyList(),
        )
        // The initial value is set before the loaders start, so the combined lists begin from this
        // selection.
        cargoInfoState.value = initialCargoInfo

        viewModelScope.launch {
            // Types and packages load in separate coroutines, so either list can arrive first.
            _cargoTypes.value = cargoSource.loadCargoTypes()
        }
        viewModelScope.launch {
            volumeInput.value = cargoSource.loadCargoPackages()
        }
    }

    fun addImage(id: String, url: String) {
        // At most three images are kept; further calls are ignored.
        if (cargoInfoState.value.images.size < 3) {
            cargoInfoState.update {
                it.copy(images = it.images + UploadPictureUiModel(id, url))
            }
        }
    }

    fun adjustCount(plus: Boolean) {
        if (plus) {
            cargoInfoState.update {
                // Null counts as 0, so plus gives 1; at 999 the count stays 999.
                it.copy(cargoNumber = min(it.cargoNumber.orZero() + 1, 999))
            }
            return
        }
        cargoInfoState.update {
            // The count never drops below 1; null gives max(-1, 1) = 1.
            it.copy(cargoNumber = max(it.cargoNumber.orZero() - 1, 1))
        }
    }

    fun adjustVolume(plus: Boolean) {
        if (plus) {
            cargoInfoState.update {
                // With maxVolume 2.0 and a current 1.95, 2.05 is over the cap, so the cap is
                // published and the volume is set to 2.0.
                if (it.cargoVolume.orZero() + 0.1 > cargoInputMax.maxVolume) {
                    limitState.value = cargoInputMax
                }
                it.copy(cargoVolume = min(it.cargoVolume.orZero() + 0.1, cargoInputMax.maxVolume))
            }
            return
        }
        cargoInfoState.update {
            // Volume steps down by 0.1 and stops at 0.0; null is treated as 0.
            it.copy(cargoVolume = max(it.cargoVolume.orZero() - 0.1, 0.0))
        }
    }

    fun adjustWeight(plus: Boolean) {
        if (plus) {
            cargoInfoState.update {
                // Weight steps by 10; with maxWeight 999, a weight of 995 gives 1005, which
                // publishes the cap and stores 999.
                if (it.cargoWeight.orZero() + 10 > cargoInputMax.maxWeight) {
                    limitState.value = cargoInputMax
                }
                it.copy(cargoWeight = min(it.cargoWeight.orZero() + 10, cargoInputMax.maxWeight))
            }
            return
        }
        cargoInfoState.update {
            it.copy(cargoWeight = max(it.cargoWeight.orZero() - 10, 0.0))
        }
    }

    fun setWeight(weight: Double?) {
        // Typed values above the limit publish it, as the steppers do, and are kept at the limit.
        if (weight != null && weight > cargoInputMax.maxWeight) limitState.value = cargoInputMax
        // Null clears the weight without touching limitState.
        cargoInfoState.update { it.copy(cargoWeight = weight?.let { w -> min(w, cargoInputMax.maxWeight) }) }
    }

    fun setVolume(volume: Double?) {
        if (volume != null && volume > cargoInputMax.maxVolume) limitState.value = cargoInputMax
        cargoInfoState.update { it.copy(cargoVolume = volume?.let { v -> min(v, cargoInputMax.maxVolume) }) }
    }

    fun setCount(count: Int?) {
        // For example, 0 becomes 1, 1200 becomes 999 and null clears the count.
        cargoInfoState.update { it.copy(cargoNumber = count?.coerceIn(1, 999)) }
    }

    /**
     * The custom packaging text, kept only while the custom packaging is chosen.
     */
    fun onRemarkChanged(custom: String?) {
        cargoInfoState.update {
            // The text is only stored while the chosen package is custom; otherwise the state is
            // returned unchanged.
            if (it.cargoPackage?.isCustomPackage == true) it.copy(cargoPackage = CargoPackage.other(custom)) else it
        }
    }
}
