/*
 * Passes collection straight to the upstream flow. When fused, it returns itself for capacities
 * that need no buffer, and otherwise wraps itself in a fused flow with the requested settings.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.FlowCollector

class SharedFlowWrapper<T>(
	private val upstream: SourceFlow<T>,
	private val _flow: Job
) : SourceFlow<T>, CollectableFlow<T>, FusibleFlow<T> {

	override suspend fun collect(collector: FlowCollector<T>) {
		upstream.collect(collector)
	}

	/**
	 * For example, capacity 0 with SUSPEND returns this unchanged, while capacity 64, or
	 * DROP_OLDEST, builds a FusedFlow.
	 */
	override fun fuse(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): CollectableFlow<T> {
		// -3 is the optional-channel capacity
		if ((capacity == 0 || capacity == -3) && onBufferOverflow == BufferOverflow.SUSPEND) {
			return this
		}
		return FusedFlow(capacity, context, onBufferOverflow, this)
	}
}
