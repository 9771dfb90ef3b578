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
import unnamed.TransportApi
import unnamed.orZero

class JointCargoInfoViewModel(savedState: SavedStateHandle, repo: HomeRepositoryImpl, cargoSource: CargoSourceImpl) :
HttpViewModel() {

    data class JointCargoSpecsLimit(val maxWeight: Double, val maxVolume: Double)

    private val repo: TransportApi = repo
    val cargoSource: CargoSource = cargoSource

    private val _ui = MutableStateFlow(CargoInfoUiModel.DEFAULT)
    val ui = _ui.asStateFlow()

    private val _cargoTypes = MutableStateFlow<List<CargoType>>(emptyList())
    /**
     * Pairs each type with whether it is the current selection; distinctUntilChanged keeps
     * unrelated ui changes from re-emitting.
     */
    val cargoTypes = combine(_cargoTypes, _ui.map { it.cargoType }.distinctUntilChanged()) { types, selected ->
        types.map { it to (it == selected) }
    }

    private val _cargoPackages = MutableStateFlow<List<CargoPackage>>(emptyList())
    val cargoPackages = combine(_cargoPackages, _ui.map { it.cargoPkg }.distinctUntilChanged()) { packages, selected ->
        packages.map { it to (it == selected) }
    }

    val images = _ui.distinctUntilChangedBy { it.images }.map { it.images }

    // 超出重量或体积上限时发出的限制
    private val _exceeded = MutableStateFlow<JointCargoSpecsLimit?>(null)
    val exceeded = _exceeded.asStateFlow()

    val cargoInputMax: JointCargoSpecsLimit
    val initialUi: CargoInfoUiModel

    init {
        val limitData: CargoInfoContract.JointCargoInfoSelectorInput? = savedState["__KEY_CARGO_SELECTOR_INPUT"]
        cargoInputMax = limitData?.let {
            // A missing input or a missing limit falls back to 999.0.
            JointCargoSpecsLimit(maxWeight = limitData.maxWeight ?: 999.0, maxVolume = limitData.maxVolume ?: 999.0)
        } ?: JointCargoSpecsLimit(maxWeight = 999.0, maxVolume = 999.0)

        initialUi = limitData?.cargoInfo ?: CargoInfoUiModel(
            CargoType.COMMON,
            CargoPackage.CARTON,
            null,
            null,
            1,
            emptyList(),
        )
        _ui.value = initialUi

        viewModelScope.launch {
            _cargoTypes.value = cargoSource.loadCargoTypes()
        }
        viewModelScope.launch {
            _cargoPackages.value = cargoSource.loadCargoPackages()
        }
    }

    fun addImage(id: String, url: String) {
        // At most three images are kept; further calls are ignored.
        if (_ui.value.images.size < 3) {
            _ui.update {
                it.copy(images = it.images + UploadPictureUiModel(id, url))
            }
        }
    }

    fun adjustCount(plus: Boolean) {
        if (plus) {
            _ui.update {
                // Count stays within 1..999; a null count becomes 0 first, so plus gives 1 and
                // minus gives 1.
                it.copy(cargoNumber = min(it.cargoNumber.orZero() + 1, 999))
            }
            return
        }
        _ui.update {
            it.copy(cargoNumber = max(it.cargoNumber.orZero() - 1, 1))
        }
    }

    fun adjustVolume(plus: Boolean) {
        if (plus) {
            _ui.update {
                // The exceed check uses the unclamped sum; e.g. volume 0.95 with max 1.0 gives
                // 1.05, so the limit is published and the volume is stored as 1.0.
                if (it.cargoVolume.orZero() + 0.1 > cargoInputMax.maxVolume) {
                    // Assigning the same limit again does not re-emit, since StateFlow skips equal
                    // values and nothing in this class resets it to null.
                    _exceeded.value = cargoInputMax
                }
                it.copy(cargoVolume = min(it.cargoVolume.orZero() + 0.1, cargoInputMax.maxVolume))
            }
            return
        }
        _ui.update {
            // Volume and weight never go below 0.0 on decrement.
            it.copy(cargoVolume = max(it.cargoVolume.orZero() - 0.1, 0.0))
        }
    }

    fun adjustWeight(plus: Boolean) {
        if (plus) {
            _ui.update {
                // Weight steps by 10; e.g. 995 with the default max 999 exceeds, publishes the
                // limit and stores 999.0.
                if (it.cargoWeight.orZero() + 10 > cargoInputMax.maxWeight) {
                    _exceeded.value = cargoInputMax
                }
                it.copy(cargoWeight = min(it.cargoWeight.orZero() + 10, cargoInputMax.maxWeight))
            }
            return
        }
        _ui.update {
            it.copy(cargoWeight = max(it.cargoWeight.orZero() - 10, 0.0))
        }
    }
}
