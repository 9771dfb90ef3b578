/*
 * Collects the fragment's order data through a ForwardingCollector that wraps a
 * CargoOrderTextCollector, so the values end up in the fragment's text view.
 */
package unnamed

import com.rennovik.transport.home.fragment.CargoOrderFragment

private suspend fun initCargoOrderObserver(fragment: CargoOrderFragment) {
    val list = fragment.viewModel.orderLiveData
    list.collect(ForwardingCollector(CargoOrderTextCollector<Any>(fragment)))
}
