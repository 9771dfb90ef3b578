/*
 * Backs a cargo-info form. cargoInfoState holds the user's choices, restored from saved state or
 * set to a common-type default. The derived flows combine those choices with loaded lists to mark
 * the selected cargo type and package, put saved images ahead of in-progress uploads, and report
 * whether a type is chosen. Init launches three independent coroutines: the cargo-type loader, the
 * package fetch, and a collector that mirrors the uploader's pictures into uploadState. The
 * stepper methods clamp each numeric field to a fixed range through update.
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
import unnamed.HomeRepositoryImpl
import unnamed.OssUploader
import unnamed.CargoSourceImpl
import unnamed.JointCargoSelectableMapper
import unnamed.CargoTypeLoader
import unnamed.TransportApi
import unnamed.orZero

class CoDeliveryCargoInfoViewModel(
    savedStateHandle: SavedStateHandle,
    repositoryImpl: HomeRepositoryImpl,
    uploaderImpl: OssUploader
) : HttpViewModel() {
    val repository: TransportApi = repositoryImpl
    val uploader: OssUploader = uploaderImpl
    /**
     * DEFAULT only lasts until init assigns the restored or default model.
     */
    val cargoInfoState = MutableStateFlow(CargoInfoUiModel.DEFAULT)
    val cargoInfoFlow = cargoInfoState.asStateFlow()

    val cargoTypesState = MutableStateFlow<List<CargoType>>(emptyList())
    val cargoTypesFlow = combine(
        cargoTypesState,
        cargoInfoState.map { it.cargoType }.distinctUntilChanged()
    ) { types, selected ->
        types.map { it.selectablelize(it.typeName, it == selected) }
    }

    val cargoPackagesState = MutableStateFlow<List<CargoPackage>>(emptyList())
    val cargoPackagesFlow = combine(
        cargoPackagesState,
        cargoInfoState.map { it.cargoPackage }.distinctUntilChanged()
    ) { packages, selected ->
        JointCargoSelectableMapper.map(packages, selected)
    }

    private val uploadState = MutableStateFlow<List<UploadPictureUiModel>>(emptyList())
    val uploadFlow = combine(
        uploadState,
        cargoInfoState.map { it.images }.distinctUntilChanged()
    ) { uploadImages, images ->
        images + uploadImages
    }

    /**
     * This emits whenever the selected type changes, and is true for any non-null type. Edits to
     * other fields emit nothing.
     */
    val cargoValidityFlow = cargoInfoState.distinctUntilChangedBy { it.cargoType }.map { it.cargoType != null }

    init {
        cargoInfoState.value =
            savedStateHandle.get<CargoInfoUiModel>("__KEY_SELECTED_CARGO_INFO")?.run {
                // Taking the max with 1 keeps a restored count at 1 or above. With no saved model,
                // the form starts as a common type with count 1 and no images.
                copy(cargoNumber = max(cargoNumber.orZero(), 1))
            } ?: CargoInfoUiModel(CargoType.COMMON, null, null, null, 1, emptyList())

        viewModelScope.launch {
            CargoTypeLoader(this@CoDeliveryCargoInfoViewModel).run()
        }
        viewModelScope.launch {
            cargoPackagesState.value = CargoSourceImpl(repository).loadCargoPackages()
        }
        viewModelScope.launch {
            uploader.uploadingPictures.collect { uploadState.value = it }
        }
    }

    fun addImage(id: String, url: String) {
        // At most three images are kept. A fourth call is ignored without any signal.
        if (cargoInfoState.value.images.size < 3)
            cargoInfoState.update {
                it.copy(images = it.images + UploadPictureUiModel(id, url))
            }
    }

    fun adjustCargoNumber(increase: Boolean) {
        cargoInfoState.update {
            // The count stays within 1..99999. For example, 99999 increased stays 99999, and 1
            // decreased stays 1.
            if (increase) it.copy(cargoNumber = min(it.cargoNumber.orZero() + 1, 99999))
            else it.copy(cargoNumber = max(it.cargoNumber.orZero() - 1, 1))
        }
    }

    fun adjustCargoVolume(increase: Boolean) {
        cargoInfoState.update {
            // Volume steps by 0.1 within 0.0..100.0. For example, 0.05 decreased clamps to 0.0.
            if (increase) it.copy(cargoVolume = min(it.cargoVolume.orZero() + 0.1, 100.0))
            else it.copy(cargoVolume = max(it.cargoVolume.orZero() - 0.1, 0.0))
        }
    }

    fun adjustCargoWeight(increase: Boolean) {
        cargoInfoState.update {
            // Weight steps by 10 within 0.0..10000.0. For example, 5.0 decreased clamps to 0.0,
            // and 9995.0 increased clamps to 10000.0.
            if (increase) it.copy(cargoWeight = min(it.cargoWeight.orZero() + 10, 10000.0))
            else it.copy(cargoWeight = max(it.cargoWeight.orZero() - 10, 0.0))
        }
    }
}
