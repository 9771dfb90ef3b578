/*
 * Pairs each emitted value with a running index read from a shared IntRef, starting from whatever
 * the ref already holds.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

internal class IndexedFlowCollector<T>(
    private val index: Ref.IntRef,
    private val downstream: FlowCollector<IndexedValue<T>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Post-increment: with the ref at Int.MAX_VALUE, this emit gets MAX_VALUE and the ref
        // wraps to MIN_VALUE, so the next emit throws.
        val i = index.element++
        if (i < 0) {
            throw ArithmeticException("Index overflow has happened")
        }
        downstream.emit(IndexedValue(i, value))
    }
}
