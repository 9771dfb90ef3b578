/*
 * Merges several flows into arrays of their latest values. Each source is collected in its own
 * child coroutine, which sends index-tagged values into one shared channel. The last collector to
 * finish closes that channel, which ends the receive loop. That loop stores each value in its slot
 * and calls transform once every slot holds a value.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

object CombineConstants {
    // 尚未收到值的占位标记
    val UNINITIALIZED = Any()
}

class CombineCollector(
    private val flows: Array<Flow<Any?>>,
    private val index: Int,
    private val remaining: AtomicInteger,
    private val channel: Channel<IndexedValue<Any?>>,
) {
    /**
     * The decrement is in finally, so the count also drops when collection fails or is cancelled.
     */
    suspend fun run() {
        try {
            flows[index].collect(CombineEmitter(channel, index))
        } finally {
            // 最后一个结束的收集者关闭通道
            if (remaining.decrementAndGet() == 0) channel.close()
        }
    }

    class CombineEmitter(
        private val channel: Channel<IndexedValue<Any?>>,
        private val index: Int
    ) : FlowCollector<Any?> {
        /**
         * Yielding after each send lets the receive loop and the other sources run before this
         * source emits again.
         */
        override suspend fun emit(value: Any?) {
            channel.send(IndexedValue(index, value))
            yield()
        }
    }
}

suspend fun CoroutineScope.combineInternal(
    flows: Array<Flow<Any?>>,
    arrayFactory: () -> Array<Any?>?,
    transform: suspend FlowCollector<Any?>.(Array<Any?>) -> Unit,
    downstream: FlowCollector<Any?>
) {
    val size = flows.size
    if (size == 0) return

    val latestValues = arrayOfNulls<Any?>(size)
    // Slots start as UNINITIALIZED rather than null, because null is a valid emitted value.
    java.util.Arrays.fill(latestValues, CombineConstants.UNINITIALIZED)

    val funnelChannel = Channel<IndexedValue<Any?>>(size)
    val remaining = AtomicInteger(size)

    // 每个子 Flow 启动一个收集协程
    for (index in 0 until size) {
        launch {
            val colletor = CombineCollector(flows, index, remaining, funnelChannel)
            colletor.run()
        }
    }

    val isVisitedArray = ByteArray(size)
    var currentMark: Byte = 1
    // nonClosedCount counts the slots still holding UNINITIALIZED, and transform runs only once it
    // reaches 0.
    var nonClosedCount = size

    var item = funnelChannel.receiveCatching().getOrNull()
    while (item != null) {
        do {
            val index = item!!.index
            val old = latestValues[index]
            latestValues[index] = item.value

            if (old === CombineConstants.UNINITIALIZED) {
                --nonClosedCount
            }

            // A repeated index ends the batch after its value is stored. For example, receiving
            // indices 0, 1, 0 stores all three values, then calls transform once with index 0's
            // last value.
            if (isVisitedArray[index] == currentMark) break
            isVisitedArray[index] = currentMark
            item = funnelChannel.tryReceive().getOrNull()
        } while (item != null)

        // fan-in 进度门控
        if (nonClosedCount == 0) {
            val snapshot = arrayFactory()
            if (snapshot == null) {
                transform(downstream, latestValues)
            } else {
                System.arraycopy(latestValues, 0, snapshot, 0, latestValues.size)
                transform(downstream, snapshot)
            }
        }

        currentMark++
        item = funnelChannel.receiveCatching().getOrNull()
    }
}
