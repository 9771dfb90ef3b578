package unnamed

import com.rennovik.transport.home.model.OrderPayType
import com.rennovik.transport.home.vm.CargoOrderPayViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class CargoOrderPayTypeCollector(private val viewModel: CargoOrderPayViewModel) : FlowCollector<List<OrderPayType>> {
  override suspend fun emit(value: List<OrderPayType>) {
    val feeDetails = value
    // The first allowed pay type is selected; an empty list keeps the pay type, a null state stays null.
    viewModel.orderState.update {
      it?.copy(payType = feeDetails.firstOrNull() ?: it.payType)
    }
  }
}
