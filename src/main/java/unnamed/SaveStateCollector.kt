/*
 * Stores each emitted value under one fixed key in the saved-state handle. The cast fails for
 * anything that is not a JointOrderUiModel, including null.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import com.rennovik.transport.home.model.JointOrderUiModel
import kotlinx.coroutines.flow.FlowCollector

class SaveStateCollector<T>(@JvmField val handle: SavedStateHandle) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val model = value as JointOrderUiModel
        handle.set("__KEY_SAVE_STATE_JOINT_ORDER", model)
    }

}
