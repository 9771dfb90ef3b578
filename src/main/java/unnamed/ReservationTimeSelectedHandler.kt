/*
 * Receives the chosen reservation time and, in a coroutine started on the fragment's view
 * lifecycle scope, runs ReservationOrderSuspend with that time.
 */
package unnamed

import androidx.lifecycle.lifecycleScope
import com.rennovik.transport.home.fragment.CargoOrderFragment
import com.rennovik.transport.home.model.CargoOrderUiModel

class ReservationTimeSelectedHandler(
    private val fragment: CargoOrderFragment,
    private val model: CargoOrderUiModel
) : (Long) -> Unit {
    override fun invoke(time: Long) {
        fragment.viewLifecycleOwner.lifecycleScope.launchCoroutine {
            ReservationOrderSuspend(fragment, model, time).run()
        }
    }
}
