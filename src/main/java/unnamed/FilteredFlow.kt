/*
 * Flow wrapper that re-emits only upstream values whose runtime class equals eventClass exactly,
 * so subclasses of that class are dropped.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.reflect.KClass

class FilteredFlow<T : Any>(
  private val upstream: Flow<T>,
  val eventClass: KClass<*>,
) : Flow<T> {
  override suspend fun collect(collector: FlowCollector<T>) {
    @Suppress("UNCHECKED_CAST")
    upstream.collect { event ->
      if (event::class == eventClass) {
        collector.emit(event as T)
      }
    }
  }
}
