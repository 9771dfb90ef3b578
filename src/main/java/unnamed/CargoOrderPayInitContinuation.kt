package unnamed

import com.rennovik.transport.home.vm.CargoOrderPayViewModel

class CargoOrderPayInitContinuation(private val viewModel: CargoOrderPayViewModel) {
  suspend fun invoke() {
    // Equal consecutive price details are skipped, so payType is not reset repeatedly.
    viewModel.priceDetailFlow.distinctUntilChanged().collect(OrderPayTypeCollector(viewModel))
  }
}
