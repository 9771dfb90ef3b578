package unnamed

import com.rennovik.transport.home.vm.CargoOrderPayViewModel
import kotlinx.coroutines.flow.distinctUntilChanged

class CargoOrderPayInitContinuation(private val viewModel: CargoOrderPayViewModel) {
  suspend fun invoke() {
    // Equal consecutive pay type lists are skipped, so payType is not reset repeatedly.
    viewModel.payTypes.distinctUntilChanged().collect(CargoOrderPayTypeCollector(viewModel))
  }
}
