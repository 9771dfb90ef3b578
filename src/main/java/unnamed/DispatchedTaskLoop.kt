/*
 * Coroutine dispatcher base that queues tasks and runs one per poll. One Long counter packs two
 * tallies: active increments add 2^32 and others add 1. When the count falls to zero after a close
 * request, shutdown runs.
 */
package unnamed

private const val INITIAL_VALUE = 0

private const val INITIAL_START = 4294967296

internal abstract class DispatchedTaskLoop : CoroutineDispatcher() {

    var activeCount = INITIAL_VALUE.toLong()

    var queue: ObjectDeque<CoroutineRunnable<*>>? = null


    val isDispatchBlocked: Boolean
        get() = activeCount >= INITIAL_START

    var closeRequested = false

    override fun limitedParallelism(parallelism: Int): CoroutineDispatcher {
        checkParallelism(parallelism)
        // Returns itself after the check, so no separate limited view exists.
        return this
    }

    fun incrementCounter(active: Boolean) {
        activeCount += if (active) INITIAL_START else 1L
        // A non-active increment also marks the loop as close requested.
        if (!active) closeRequested = true
    }

    open fun shutdown() {}

    fun decrementCounter(active: Boolean) {
        activeCount -= if (active) INITIAL_START else 1L
        // With one active and two other increments the count is 4294967298. It reaches zero only
        // after all three are matched, and only then does shutdown run if a close was requested.
        if (activeCount > 0) {
            return
        } else {
            if (closeRequested) shutdown()
        }
    }

    /**
     * 处理下一个事件
     */
    fun processNextEvent(): Boolean {
        // Runs at most one task; false when there is no queue or nothing was taken.
        return queue?.removeFirstContainingOrNull()?.apply { run() } != null
    }

    open fun nextEventDelay(): Long {
        // 0 asks for an immediate repoll after a task ran; Long.MAX_VALUE means nothing ran.
        return if (processNextEvent()) 0L else Long.MAX_VALUE
    }

    fun dispatch(block: CoroutineRunnable<*>) = run {
        // Creates the deque on first dispatch, then appends the task.
        queue = (queue ?: ObjectDeque<CoroutineRunnable<*>>().apply { queue = this }).apply { addLast(block) }
    }

}
