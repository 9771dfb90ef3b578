package unnamed

import com.rennovik.transport.home.activity.CoDeliveryOrderPayActivity
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

internal suspend fun CoDeliveryOrderPayActivity.observeWithTicket() {
    viewModel.payUiState.asStateFlow()
        .map { it.withTicket }
        .distinctUntilChanged()
        .collect {
            binding.sbBill.isChecked = it
        }
}
