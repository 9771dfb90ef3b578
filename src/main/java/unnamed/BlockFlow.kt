/*
 * Turns a suspending block into a Flow that runs it once per collection, with the collector as
 * receiver.
 */
package unnamed

import kotlinx.coroutines.flow.AbstractFlow
import kotlinx.coroutines.flow.FlowCollector

class BlockFlow<T>(private val block: suspend FlowCollector<T>.() -> Unit) :
        AbstractFlow<T>() {
    override suspend fun collectSafely(collector: FlowCollector<T>) = collector.block()
}
