/*
 * Emits the result of the two-argument transform applied to the first two combined values.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class CombineTransformLambda(
    private val transform: suspend (Any?, Any?) -> Any?
) : suspend (FlowCollector<Any?>, Array<Any?>) -> Unit {

    override suspend operator fun invoke(
        collector: FlowCollector<Any?>,
        values: Array<Any?>
    ) {
        // Only indices 0 and 1 are read, so the array needs at least two entries and any further
        // entries are ignored.
        collector.emit(transform(values[0], values[1]))
    }
}
