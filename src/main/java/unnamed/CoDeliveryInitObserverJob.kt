package unnamed

import com.rennovik.transport.home.fragment.CoDeliveryFragment

class CoDeliveryInitObserverJob(private val fragment: CoDeliveryFragment) {
	suspend fun run() {
		val defaultIndex = CoDeliveryFragment.Companion.defaultIndex
		// Suspends until the flow completes; each emission updates the additional-services text.
		fragment.homeViewModel.additionalServicesFlow.collect(ForwardingCollector(CoDeliveryTextCollector<CharSequence?>(fragment)))
	}
}
