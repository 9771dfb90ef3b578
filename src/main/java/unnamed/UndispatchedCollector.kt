/*
 * Forwards each emitted value to the wrapped collector through withThreadContext, passing a count
 * that is computed once from the context when the collector is built.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

// 在给定上下文中将发射的值转交给下游收集器
class UndispatchedCollector<T>(
    private val collector: FlowCollector<T>,
    private val context: CoroutineContext2
) : FlowCollector<T> {
    private val countOrElement = threadContextCount(context) // 上下文计数器
    private val emitRef: suspend (T) -> Unit = { collector.emit(it) }
    override suspend fun emit(value: T) {
        withThreadContext(context, value, countOrElement, emitRef)
    }
}
