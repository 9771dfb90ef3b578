package com.rennovik.transport.home.vm

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.rennovik.core.net.http.HttpViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.HomeRepository
import unnamed.HomeRepositoryImpl
import javax.inject.Inject

/**
 * 历史地址导入 ViewModel
 */
@HiltViewModel
class HistoryAddressImportViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    repository: HomeRepositoryImpl,
) : HttpViewModel() {

    enum class ImportState {
        None, Importing, Complete
    }

    private val repository: HomeRepository = repository

    private val addressList = MutableStateFlow<List<OrderDetailRespDTO>>(emptyList())

    val addressListState: StateFlow<List<OrderDetailRespDTO>> = addressList.asStateFlow()

    private val selectedAddresses = MutableStateFlow<List<OrderDetailRespDTO>>(emptyList())

    val selectedAddressesState: StateFlow<List<OrderDetailRespDTO>> = selectedAddresses.asStateFlow()

    /**
     * Starts at None, and nothing in this class changes it, so the state is set from outside.
     */
    val importStateHolder = MutableStateFlow(ImportState.None)

    val importState: StateFlow<ImportState> = importStateHolder.asStateFlow()

    /**
     * Yields addresses not yet selected. Membership uses equals on OrderDetailRespDTO and checks
     * every selected item for each address.
     */
    val filteredAddresses = addressList.combine(selectedAddresses) { a, b ->
        a.filter {
            it !in b
        }
    }

    init {
        viewModelScope.launch {
            // When the result has no data, the current list is kept instead of being cleared.
            repository.getHistoryImportAddressList().let { result ->
                addressList.update {
                    result.data ?: it
                }
            }
        }
    }
}
