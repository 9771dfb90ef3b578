/*
 * Drops the first limit values and forwards the rest downstream, counting drops in a shared
 * IntRef.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class DropFlow<T>(
    /**次数 */
    private val counter: Ref.IntRef,
    /**数量 */
    private val limit: Int,
    /**下流流 */
    private val downstream: FlowCollector<T>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val count = counter.element
        // With limit 2 and counter 0, two values are dropped and the third is emitted. A limit of
        // 0 or less forwards everything.
        if (count >= limit) {
            downstream.emit(value)
        } else {
            counter.element = count + 1
        }
    }
}
