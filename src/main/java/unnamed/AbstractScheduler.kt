package unnamed

/**
 * Subclasses supply the thread. Delayed tasks go to DefaultDelayExecutor unless a subclass
 * overrides that.
 */
abstract class AbstractScheduler : DispatchedTaskLoop() {
    abstract fun createThread(): Thread

    // Hands the delayed task over to the shared default executor.
    open fun enqueueDelayed(delay: Long, task: DelayedTaskLoop.DelayedTask) {
        DefaultDelayExecutor.schedule(delay, task)
    }
}
