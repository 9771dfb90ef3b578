/*
 * Keeps the co-delivery fragment's extra-service text in step with the order flow, showing the
 * service names joined by "、".
 */
package unnamed

import com.rennovik.transport.home.fragment.CoDeliveryFragment
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class CoDeliveryInitObserverJob(private val fragment: CoDeliveryFragment) {
	suspend fun run() {
		val defaultIndex = CoDeliveryFragment.Companion.defaultIndex
		// An empty service list gives an empty string, and distinctUntilChanged skips repeats of
		// the same joined text.
		fragment.viewModel.orderFlow.map { order -> order.additionalServices.joinToString("、") { it.name } }
			.distinctUntilChanged().collect(CoDeliveryTextCollector<CharSequence?>(fragment))
	}
}
