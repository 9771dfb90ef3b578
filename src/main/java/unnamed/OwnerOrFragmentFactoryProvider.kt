/*
 * Returns a ViewModel factory on each invoke. The owner's own default factory wins if the produced
 * owner implements HasDefaultViewModelProviderFactory; any other owner gets the fragment's default
 * factory.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

class OwnerOrFragmentFactoryProvider(
    private val ownerProducer: () -> Any,
    private val fragment: Fragment,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The producer runs on every invoke, and its result is not cached between calls.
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
