@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.scheduling.NonBlockingContext
import kotlinx.coroutines.scheduling.TaskContext as TaskMode

internal abstract class TimedTask(
    @JvmField var delay: Long,
    @JvmField var scheduler: TaskMode
) : Runnable {
    /**
     * Defaults to zero delay and the shared default mode.
     */
    constructor() : this(0L, NonBlockingContext)
}
