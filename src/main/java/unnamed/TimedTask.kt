/*
 * Runnable base carrying a mutable delay and TaskMode; the no-arg constructor uses 0 and
 * TaskDefaults.defaultMode.
 */
package unnamed

abstract class TimedTask(
    @JvmField var delay: Long,
    @JvmField var scheduler: TaskMode
) : Runnable {
    constructor() : this(0L, TaskDefaults.defaultMode)
}
