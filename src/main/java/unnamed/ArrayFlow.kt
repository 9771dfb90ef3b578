/*
 * Emits each array element in order to the collector, nulls included.
 */
package unnamed

class ArrayFlow(private val values: Array<Any?>) :
    CollectableFlow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) =
        values.forEach { collector.emit(it) }
}
