package unnamed

import com.rennovik.transport.home.model.CargoOrderPayUiModel
import com.rennovik.transport.home.vm.CargoOrderPayViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The pay button's submission for the pay types other than online (CargoOrderPayClickListener):
 * saves the order (CargoOrderSaveCoroutine); the saved order number then opens the success screen.
 */
class CargoOrderPayCoroutine(
    private val viewModel: CargoOrderPayViewModel,
    private val order: CargoOrderPayUiModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        CargoOrderSaveCoroutine(viewModel, order)()
    }
}
