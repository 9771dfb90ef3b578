/*
 * Adapts a Runnable into a TimedTask, and the finally block calls the scheduler's onTaskFinished
 * whether the runnable returns or throws.
 */
package unnamed

internal class WrappedRunnableTask(
    private val task: Runnable,
    delay : Long,
    scheduler: Scheduler
) : TimedTask(delay, scheduler) {
    override fun run() = try {
        // 执行任务
        task.run()
    } finally {
        scheduler.onTaskFinished()
    }

    override fun toString() = "Task[${task.javaClass.simpleName}@${task.objectId}, $delay, $scheduler]"
}
