/*
 * Adapts a suspend block with a CoroutineScope receiver into a Flow. Each collect runs the block
 * through runSuspendBlock, passing the collector.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ScopedFlowCollect(
    private val flow: suspend CoroutineScope.(FlowCollector<Any?>) -> Unit
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        runSuspendBlock { flow(this, collector) }
    }
}
