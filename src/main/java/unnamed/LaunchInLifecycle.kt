package unnamed

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * Runs block on the main thread in the owner's scope, so it is dropped once the owner is destroyed.
 */
fun LifecycleOwner.launchInLifecycle(block: () -> Unit) {
    lifecycleScope.launch { block() }
}
