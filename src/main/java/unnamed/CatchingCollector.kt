/*
 * Passes each value to the downstream collector; if that emit throws, it stores the throwable in
 * the shared reference and then rethrows it.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class CatchingCollector<T>(val downstream: kotlinx.coroutines.flow.FlowCollector<T>, val handler: Ref.ObjectRef<Throwable>) : kotlinx.coroutines.flow.FlowCollector<T> {
    override suspend fun emit(value: T) {
        try {
            downstream.emit(value)
        } catch (t: Throwable){
            handler.element = t
            throw t
        }
    }
}
