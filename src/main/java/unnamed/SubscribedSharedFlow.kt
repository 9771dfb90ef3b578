/*
 * Wraps a MutableSharedFlow, delegating SharedFlow members but routing every collector through
 * SubscriptionFlow with the action.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class SubscribedSharedFlow<T>(
    upstream: MutableSharedFlow<T>,
    private val action: suspend FlowCollector<T>.() -> Unit
) : SharedFlow<T> by upstream {

    /**
     * Kept as a field because the `by` delegate can't be referenced inside collect.
     */
    private val upstream: SharedFlow<T> = upstream

    override suspend fun collect(collector: FlowCollector<T>): Nothing {
        upstream.collect(SubscriptionFlow(collector, action))
    }
}
