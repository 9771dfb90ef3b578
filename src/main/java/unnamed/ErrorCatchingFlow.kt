package unnamed

import com.rennovik.transport.home.vm.MapAddressSelectorViewModel.ReverseGeoCodeErrorHandler

/**
 * Forwards upstream values and hands any caught exception to the error action.
 */
class ErrorCatchingFlow(private val collectingFlow: CollectingFlow, private val errorAction: ReverseGeoCodeErrorHandler) :
  CollectableFlow {
  override suspend fun collect(collector: FlowCollector) {
    // Collects upstream; a caught exception is handed to the error action.
    val e = collectingFlow.collectCatching(collector)
    // The error action runs only when upstream stops with an exception; normal completion skips
    // it.
    if (e != null) {
      errorAction.invoke(collector, e)
    }
  }
}
