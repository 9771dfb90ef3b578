/*
 * Coroutine body launched for one upstream value. It runs the flow's transform for that value
 * against the downstream collector and does not use the launch scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class LatestTransformEmitLambda<T, R>(
    private val state: LatestTransformFlow<T, R>,
    private val collector: FlowCollector<R>,
    private val value: T
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        state.transform(collector, value)
    }
}
