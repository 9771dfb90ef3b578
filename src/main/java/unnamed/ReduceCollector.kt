package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * accumulator must start as NULL_VALUE. With addition, values 1, 2, 3 give 1, then 3, then 6.
 */
class ReduceCollector<T>(
    private val accumulator: Ref.ObjectRef<Any?>,
    private val operation: suspend (Any?, T) -> Any?
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val current = accumulator.element
        // the first value is taken as is, later ones are folded into the accumulator
        val newValue = if (current === NULL_VALUE) value else operation(current, value)
        accumulator.element = newValue
    }
}
