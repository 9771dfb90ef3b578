/*
 * Loads the address book once when created, lets the UI pick entries from it, and saves the picked
 * ones back. filteredAddresses combines the loaded list with the current picks to show what is
 * still unpicked. importAddresses turns the picks into save request beans, marks the import as
 * running and hands the beans to ImportAddressRoutine in viewModelScope.
 */
package com.rennovik.transport.home.vm

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.rennovik.core.net.http.HttpViewModel
import com.rennovik.transport.home.model.CoDeliveryAddressBookItemUiModel
import com.rennovik.transport.home.model.CoDeliveryAddressBookSaveRequestBean
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.HomeRepository
import unnamed.AppUtils2
import unnamed.HomeRepositoryImpl
import unnamed.ImportAddressRoutine
import javax.inject.Inject

/**
 * 历史地址导入 ViewModel
 */
@HiltViewModel
class HistoryAddressImportViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    repository: HomeRepositoryImpl,
) : HttpViewModel() {

    /**
     * importAddresses refuses to start while the state is Importing; this class sets only that
     * value itself.
     */
    enum class ImportState {
        None, Importing, Complete
    }

    val repository: HomeRepository = repository

    private val addressList = MutableStateFlow<List<CoDeliveryAddressBookItemUiModel>>(emptyList())

    val addressListState: StateFlow<List<CoDeliveryAddressBookItemUiModel>> = addressList.asStateFlow()

    val selectedAddresses = MutableStateFlow<List<CoDeliveryAddressBookItemUiModel>>(emptyList())

    val selectedAddressesState: StateFlow<List<CoDeliveryAddressBookItemUiModel>> = selectedAddresses.asStateFlow()

    val importStateHolder = MutableStateFlow(ImportState.None)

    /**
     * The same MutableStateFlow object as importStateHolder, not a read-only view, so a write
     * through either name is seen through both.
     */
    val importState: MutableStateFlow<ImportState> = importStateHolder

    /**
     * Yields addresses not yet selected. Membership uses equals on CoDeliveryAddressBookItemUiModel and checks
     * every selected item for each address.
     */
    val filteredAddresses = addressList.combine(selectedAddresses) { a, b ->
        a.filter {
            // Uses equals, so an address equal to any selected item is hidden even if it is
            // another instance; 10 addresses against 3 picks take up to 30 checks.
            it !in b
        }
    }

    init {
        viewModelScope.launch {
            repository.listAddressBook().let { result ->
                addressList.update {
                    // Null data keeps the current list, which is empty at start; null entries are
                    // dropped, and each bean is converted with false as the second argument.
                    result.data?.filterNotNull()?.map { bean -> AppUtils2.toUiModel(bean, false) } ?: it
                }
            }
        }
    }

    /** Saves the selected addresses to the address book, once at a time. */
    fun importAddresses() {
        val selected = selectedAddresses.value
        // There is no suspension between this check and setting Importing below, so a second call
        // on the same thread sees Importing and returns.
        if (selected.isEmpty() || importStateHolder.value == ImportState.Importing) return
        val beans = selected.map {
            // addressName fills both of the first two arguments, and the coordinates are sent as
            // strings, so a lat of 31.2 becomes "31.2".
            CoDeliveryAddressBookSaveRequestBean(
                it.addressName, it.addressName, it.addressDetail, it.houseNumber, it.name, it.phone,
                it.lat.toString(), it.lon.toString()
            )
        }
        importStateHolder.value = ImportState.Importing
        // The beans were built before launching, so later changes to the selection do not alter
        // this import; the job is cancelled if the ViewModel is cleared.
        viewModelScope.launch { ImportAddressRoutine(this@HistoryAddressImportViewModel, beans).execute() }
    }
}
