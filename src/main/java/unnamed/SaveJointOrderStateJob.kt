/*
 * Collects the view model's order state, a MutableStateFlow, and hands each value to a
 * SaveStateCollector that writes it to the handle. The collection keeps running until the
 * coroutine is cancelled.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import com.rennovik.transport.home.vm.JointOrderViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Writes every new order state of [model] into [handle].
 */
class SaveJointOrderStateJob(
        @JvmField val model: JointOrderViewModel,
        @JvmField val handle: SavedStateHandle
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.orderState.collect(SaveStateCollector(handle))
    }

}
