/*
 * Refreshes the cargo order view model each time the fragment reaches the resumed state; the
 * refresh is cancelled when it drops below resumed and restarts on the next resume.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.rennovik.transport.home.fragment.CargoOrderFragment
import kotlinx.coroutines.CoroutineScope

class CargoOrderObserverSuspend(private val fragment: CargoOrderFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            fragment.viewModel.refresh()
        }
    }
}
