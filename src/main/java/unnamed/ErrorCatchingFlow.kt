package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

/**
 * Forwards upstream values and hands any caught exception to the error action.
 */
class ErrorCatchingFlow<T>(private val collectingFlow: Flow<T>, private val errorAction: suspend FlowCollector<T>.(Throwable) -> Unit) :
  Flow<T> {
  override suspend fun collect(collector: FlowCollector<T>) {
    // Collects upstream; a caught exception is handed to the error action. The error action runs
    // only when upstream stops with an exception; normal completion skips it.
    collectingFlow.catch(errorAction).collect(collector)
  }
}
