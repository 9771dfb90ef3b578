package unnamed

import java.io.IOException
import java.io.InterruptedIOException
import java.util.concurrent.TimeUnit
import okio.Timeout as Timeout2

/**
 * A timeout that is enforced by a shared background watchdog thread, which calls [timedOut]
 * once the time between [enter] and [exit] has exceeded the timeout or deadline.
 *
 * [timedOut] is invoked by the shared watchdog thread, so it should not do any long-running
 * operations.
 */
open class Timeout : Timeout2() {
    @JvmField
    var next: Timeout? = null
    @JvmField
    var inQueue = false

    @JvmField
    var timeoutAt: Long = 0

    /**
     * Puts this timeout into the watchdog's queue, starting the watchdog thread if it is not
     * running.
     */
    fun enter() {
        if (timeoutNanos() == 0L && !hasDeadline()) return // No timeout and no deadline? Don't bother with synchronization.

        synchronized(Timeout::class.java) {
            // Entering twice without an exit would link this node into the queue a second time and
            // break the list.
            check(!inQueue) { "Unbalanced enter/exit" }
            inQueue = true
            if (head == null) {
                // head is a dummy node, and its presence marks the watchdog as running, so only
                // one thread is started until it shuts down.
                head = Timeout()
                WatchdogThread().start()
            }
            val startNanos = System.nanoTime()
            when {
                timeoutNanos() != 0L && hasDeadline() -> {
                    // Compute the earliest event; either timeout or deadline. Because nanoTime can wrap around,
                    // Math.min() is undefined for absolute values, but meaningful for relative ones.
                    timeoutAt = startNanos + minOf(timeoutNanos(), deadlineNanoTime() - startNanos)
                }
                timeoutNanos() != 0L -> {
                    timeoutAt = startNanos + timeoutNanos()
                }
                hasDeadline() -> {
                    timeoutAt = deadlineNanoTime()
                }
                else -> throw AssertionError()
            }

            // Insert the timeout into the queue.
            val remainingNanos = timeoutAt - startNanos
            // Times are compared relative to startNanos so that nanoTime wraparound cannot
            // misorder nodes. The list stays sorted soonest first. For example, a node due in 5 ms
            // goes after one due in 3 ms and before one due in 8 ms.
            var prev = head
            while (true) {
                if (prev!!.next == null || remainingNanos < prev.next!!.timeoutAt - startNanos) {
                    break
                }
                prev = prev.next
            }
            next = prev!!.next
            prev.next = this
            if (prev === head) {
                (Timeout::class.java as Object).notify() // Wake up the watchdog when inserting at the front.
            }
        }
    }

    /**
     * Returns true if the timeout occurred.
     */
    fun exit(): Boolean {
        synchronized(Timeout::class.java) {
            // Not queued means enter returned early or exit already ran, so no timeout is
            // reported.
            if (!inQueue) return false
            inQueue = false
            var current: Timeout? = head
            while (current != null) {
                if (current.next === this) {
                    current.next = next
                    next = null
                    return false
                }
                current = current.next
            }
            // The node is missing from the list only when the watchdog removed it, which it does
            // only after the node timed out.
            return true
        }
    }

    /**
     * Returns an [IOException] to represent a timeout. By default this method returns
     * [InterruptedIOException]. If [cause] is non-null it will be set as the cause of the
     * returned exception.
     */
    open fun newTimeoutException(cause: IOException?): IOException {
        val e = InterruptedIOException("timeout")
        if (cause != null) {
            e.initCause(cause)
        }
        return e
    }

    /**
     * Invoked by the watchdog thread when the time between calls to [enter] and
     * [exit] has exceeded the timeout.
     */
    open fun timedOut() {
    }

    class WatchdogThread : Thread("Okio Watchdog") {
        init {
            // It is a daemon thread so an idle watchdog never keeps the JVM alive.
            isDaemon = true
        }

        override fun run() {
            while (true) {
                try {
                    // timedOut is called after the lock is released, so a slow callback does not
                    // block enter or exit on other threads.
                    var timedOut: Timeout?
                    synchronized(Timeout::class.java) {
                        timedOut = TimeoutQueue.removeHead()

                        // Prematurely stop the watchdog thread; a new one will be created subsequently.
                        if (timedOut === head) {
                            // Clearing head under the lock lets the next enter start a fresh
                            // watchdog.
                            head = null
                            return
                        }
                    }

                    // Notify the timed out node, if one was found.
                    timedOut?.timedOut()
                } catch (ignored: InterruptedException) {
                }
            }
        }
    }

    /**
     * Callers must hold the Timeout class lock, because wait requires it and head is guarded by
     * it.
     */
    object TimeoutQueue {
        /**
         * Removes and returns the node at the head of the list if it has timed out. Otherwise waits
         * and returns null, or returns [head] once the queue has stayed empty for the idle timeout.
         */
        @Throws(InterruptedException::class)
        fun removeHead(): Timeout? {
            // If the queue is empty, wait for a node to be inserted or for the idle timeout.
            val node = head!!.next
            if (node == null) {
                val startNanos = System.nanoTime()
                (Timeout::class.java as Object).wait(IDLE_TIMEOUT_MILLIS)
                // The wait can end early on notify or a spurious wakeup, so both emptiness and
                // elapsed time are rechecked.
                return if (head!!.next == null && System.nanoTime() - startNanos >= IDLE_TIMEOUT_NANOS) {
                    head // The idle timeout elapsed.
                } else null
            }
            val waitNanos = node.timeoutAt - System.nanoTime()

            // The head of the queue hasn't timed out yet. Await that.
            if (waitNanos > 0L) {
                // wait takes milliseconds plus a nanosecond remainder. For example, 2,500,000 ns
                // waits 2 ms plus 500,000 ns.
                val waitMillis = waitNanos / 1000000L
                (Timeout::class.java as Object).wait(waitMillis, (waitNanos - waitMillis * 1000000L).toInt())
                // It returns null so the loop runs again, because the head may have changed during
                // the wait.
                return null
            }

            // The head of the queue has timed out. Remove it.
            head!!.next = node.next
            node.next = null
            return node
        }
    }

    companion object {
        /**
         * How long the watchdog thread waits on an empty queue before it shuts itself down.
         * The queue is guarded by a lock on the [Timeout] class.
         */
        @JvmField
        val IDLE_TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(60)
        @JvmField
        val IDLE_TIMEOUT_NANOS = TimeUnit.MILLISECONDS.toNanos(IDLE_TIMEOUT_MILLIS)

        /**
         * The watchdog thread's link to the first scheduled timeout. [head] is a dummy
         * element; its [Timeout.next] is the first scheduled timeout, or null. This is null if
         * the watchdog thread is not running.
         */
        @JvmField
        var head: Timeout? = null
    }
}
