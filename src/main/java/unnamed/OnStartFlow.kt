@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.SafeCollector

class OnStartFlow<T>(
    private val upstream: Flow<T>,
    private val transform: suspend FlowCollector<T>.() -> Unit
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        // Run the start action through a context-checking collector, then hand over to the upstream flow.
        val safeCollector = SafeCollector(collector, coroutineContext)
        try {
            // Emissions made at start are checked against the collecting context; the release runs
            // even if the start action throws.
            transform(safeCollector)
        } finally {
            safeCollector.releaseIntercepted()
        }
        // Reached only after the start action completes normally.
        upstream.collect(collector)
    }
}
