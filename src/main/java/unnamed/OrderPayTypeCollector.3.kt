package unnamed

import com.rennovik.transport.home.model.CargoOrderPayUiModel
import com.rennovik.transport.home.model.OrderPayType
import com.rennovik.transport.home.vm.CargoOrderPayViewModel

class OrderPayTypeCollector(private val viewModel: CargoOrderPayViewModel) : FlowCollector {
  override suspend fun emit(value: Any?) {
    val feeDetails = value as List<OrderPayType>
    // An empty list sets payType to null; a null state stays null.
    viewModel.orderState.update {
      (it as CargoOrderPayUiModel?)?.copy(payType = feeDetails.firstOrNull())
    }
  }
}
