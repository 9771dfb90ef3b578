/*
 * Supplies a ViewModel factory. It calls the owner producer on every invoke and uses the owner's
 * default factory when the owner offers one; otherwise it falls back to the fragment's default
 * factory.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

class OwnerFactoryProvider(
    private val ownerProducer: () -> Any,
    private val fragment: Fragment,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Produced fresh on each call, so the choice follows the owner current at that moment.
        val owner = ownerProducer()

        // 核心逻辑：根据 ViewModelStoreOwner 的类型选择 Factory
        return when (owner) {
            is HasDefaultViewModelProviderFactory -> {
                owner.defaultViewModelProviderFactory
            }
            else -> {
                fragment.defaultViewModelProviderFactory
            }
        }
    }
}
