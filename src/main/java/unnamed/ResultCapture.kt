package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Stores an emitted value in [holder] and aborts the collection.
 */
class ResultCapture<T>(private val holder: ResultHolder) : FlowCollector<T> {
    /**
     * The thrown CaptureSignal propagates out of collect unless the caller catches it.
     */
    override suspend fun emit(value: T) {
        holder.value = value
        // Stop collecting after the first value.
        throw CaptureSignal(this)
    }
}
