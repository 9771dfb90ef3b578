/*
 * Coroutine bound to one thread; wakeWaiter unparks that thread when called from elsewhere, and
 * does nothing on it.
 */
package unnamed

import java.util.concurrent.locks.LockSupport

private class ThreadWaiterCoroutine<in T>(
    context: CoroutineContext2,
    private val thread: Thread,
    private val waiter: DispatchedTaskLoop
) : BaseCoroutine<T>(context, active = true) {
    override fun wakeWaiter(value: Any?) {
        if (Thread.currentThread() !== thread) {
            // 唤醒等待中的线程
            LockSupport.unpark(thread)
        }
    }
}
