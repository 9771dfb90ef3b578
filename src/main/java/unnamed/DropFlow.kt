package unnamed

import kotlinx.coroutines.flow.FlowCollector

class DropFlow<T>(
    /**次数 */
    private val counter: BufferChannel,
    /**数量 */
    private val limit: Int,
    /**下流流 */
    private val downstream: FlowCollector<T>,
) : FlowCollector<T> {
    /**
     * The first limit values only raise the count; later ones go downstream.
     */
    override suspend fun emit(value: T) {
        val count = counter.count
        if (count >= limit) {
            downstream.emit(value)
        } else {
            counter.count = count + 1
        }
    }
}
