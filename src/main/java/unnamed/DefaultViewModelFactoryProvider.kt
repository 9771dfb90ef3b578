/*
 * Lazily picks a view model factory. It uses the produced owner's default factory when the owner
 * provides one, and otherwise falls back to the fragment's own default.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProvider(
    private val ownerProducer: () -> Any?,
    private val fragment: Fragment,
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        var factory = (ownerProducer() as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        if (factory == null) factory = fragment.defaultViewModelProviderFactory
        return factory
    }
}
