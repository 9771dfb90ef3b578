/*
 * Emits the result of running the suspend receiver transform on the value.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

private suspend inline fun <T, R> FlowCollector<@JvmSuppressWildcards R>.emitTransformed(
    value: T,
    noinline transform: suspend T.() -> R
) {
    emit(value.transform())
}
