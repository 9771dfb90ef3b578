/*
 * An abstract dispatcher base built on s21 that also implements TimedScheduler and takes its
 * timeout scheduling from TimedScheduler.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.DisposableHandle

abstract class DelayDispatcher : s21(), TimedScheduler {

    /**
     * Names TimedScheduler explicitly as the supertype whose invokeOnTimeout does the work.
     */
    override fun invokeOnTimeout(
        timeMillis: Long,
        block: Runnable,
        context: CoroutineContext
    ): DisposableHandle = super<TimedScheduler>.invokeOnTimeout(timeMillis, block, context)
}
