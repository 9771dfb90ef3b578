/*
 * Writes each emitted value into the fragment's extra-service text view, and drops it while the
 * binding is null.
 */
package unnamed

import com.rennovik.transport.home.fragment.CoDeliveryFragment
import kotlinx.coroutines.flow.FlowCollector

class CoDeliveryTextCollector<T>(private val fragment: CoDeliveryFragment) : FlowCollector<T> {
	override suspend fun emit(cs: T) {
		fragment.binding?.tvCoDeliveryExtraServiceContent?.setText(cs as CharSequence?)
	}
}
