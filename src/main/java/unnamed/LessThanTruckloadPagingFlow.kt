package unnamed

import androidx.paging.PagingData
import androidx.paging.map
import com.rennovik.transport.home.model.LessThanTruckloadItemUiState
import com.rennovik.transport.home.vm.LessThanTruckloadViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps a paging flow and passes each PagingData it emits through a LessThanTruckloadMapper before
 * emitting it downstream.
 */
class LessThanTruckloadPagingFlow(
    private val source: Flow<PagingData<LessThanTruckloadItemUiState>>,
    private val viewModel: LessThanTruckloadViewModel
) : Flow<PagingData<LessThanTruckloadItemUiState>> {

    override suspend fun collect(collector: FlowCollector<PagingData<LessThanTruckloadItemUiState>>) {
        source.collect { pagingData ->
            collector.emit(
                pagingData.map(LessThanTruckloadMapper(viewModel.getPickerConfig()))
            )
        }
    }
}
