/*
 * Edits the cargo details of an order: type, package, volume, count, weight and attached images,
 * all held in the single cargoInfoState. The initial value comes from saved state or a common-type
 * default, and the available types and packages are loaded in the background. The selectable lists
 * combine those loaded options with the current selection, and the adjust methods change one field
 * at a time in fixed steps within bounds. The images flow lets the UI react to image changes
 * alone.
 */
package com.rennovik.transport.home.vm

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.rennovik.core.net.http.HttpViewModel
import com.rennovik.transport.home.model.CargoInfoUiModel
import com.rennovik.transport.home.model.CargoPackage
import com.rennovik.transport.home.model.CargoType
import com.rennovik.transport.home.model.UploadPictureUiModel
import com.rennovik.transport.home.model.selectablelize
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
import unnamed.CargoUploader
import unnamed.HomeRepositoryImpl
import unnamed.OssUploader
import unnamed.orZero

internal class CargoInfoViewModel(
    savedStateHandle: SavedStateHandle,
    cargoRepository: HomeRepositoryImpl,
    uploadRepository: OssUploader
) : HttpViewModel() {
    private val cargoSource: CargoSource = CargoSourceImpl(cargoRepository)
    internal val repository: CargoUploader = uploadRepository
    internal val cargoInfoState = MutableStateFlow(CargoInfoUiModel.DEFAULT)
    val cargoInfoView = cargoInfoState.asStateFlow()
    private val cargoTypesState = MutableStateFlow<List<CargoType>>(emptyList())
    /**
     * Type options are matched to the selection by equality, and the list is rebuilt when the
     * options load or the selected type changes.
     */
    val cargoTypeSelectableList = cargoTypesState.combine(
        cargoInfoState.map { it.cargoType }.distinctUntilChanged()
    ) { cargoTypes, selectedType ->
        cargoTypes.map { it.selectablelize(it.typeName, it == selectedType) }
    }
    private val cargoPackagesState = MutableStateFlow<List<CargoPackage>>(emptyList())
    /**
     * Packages are matched by name, not by equality, so a saved package whose other fields differ
     * from the loaded one still shows as selected.
     */
    val cargoPackageSelectableList = cargoPackagesState.combine(
        cargoInfoState.map { it.cargoPackage }.distinctUntilChanged()
    ) { cargoPackages, selectedPackage ->
        cargoPackages.map { it.selectablelize(it.packageName, it.packageName == selectedPackage?.packageName) }
    }
    /**
     * Emits only when the images list differs from the previous one, ignoring edits to other
     * fields.
     */
    val imagesFlow = cargoInfoState.distinctUntilChangedBy { it.images }.map { it.images }

    init {
        // A saved count of null or 0 becomes 1, keeping the count at or above the minimum that
        // adjustCargoNumber enforces.
        cargoInfoState.value = savedStateHandle.get<CargoInfoUiModel>("__KEY_SELECTED_CARGO_INFO")?.run {
            copy(cargoNumber = maxOf(cargoNumber.orZero(), 1))
        } ?: CargoInfoUiModel(CargoType.COMMON, null, null, null, 1, emptyList())
        // Types and packages load in two separate coroutines, so either list can appear first and
        // the other stays empty until its load finishes.
        viewModelScope.launch { cargoTypesState.value = cargoSource.loadCargoTypes() }
        viewModelScope.launch { cargoPackagesState.value = cargoSource.loadCargoPackages() }
    }

    fun adjustCargoVolume(increase: Boolean) {
        cargoInfoState.update {
            if (increase) {
                // Steps of 0.1 clamped to 0.0..100.0; for example 99.95 + 0.1 is capped at 100.0,
                // and a null volume counts as 0.
                it.copy(cargoVolume = minOf(it.cargoVolume.orZero() + 0.1, 100.0))
            } else {
                it.copy(cargoVolume = maxOf(it.cargoVolume.orZero() - 0.1, 0.0))
            }
        }
    }

    fun adjustCargoNumber(increase: Boolean) {
        cargoInfoState.update {
            if (increase) {
                // Steps of 1 clamped to 1..99999, so decreasing from 1 stays at 1.
                it.copy(cargoNumber = minOf(it.cargoNumber.orZero() + 1, 99999))
            } else {
                it.copy(cargoNumber = maxOf(it.cargoNumber.orZero() - 1, 1))
            }
        }
    }

    fun adjustCargoWeight(increase: Boolean) {
        cargoInfoState.update {
            if (increase) {
                // Steps of 10 clamped to 0.0..10000.0; a null weight counts as 0, so the first
                // increase gives 10.
                it.copy(cargoWeight = minOf(it.cargoWeight.orZero() + 10, 10_000.0))
            } else {
                it.copy(cargoWeight = maxOf(it.cargoWeight.orZero() - 10, 0.0))
            }
        }
    }

    fun addImage(id: String, url: String) {
        // At most three images can be attached
        if (cargoInfoState.value.images.size < 3) {
            cargoInfoState.update {
                it.copy(images = it.images + UploadPictureUiModel(id, url))
            }
        }
    }
}
