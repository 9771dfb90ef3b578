/*
 * Queue whose state is a chain of Segment2 objects reached through _cur. add, poll and close each
 * work on the current segment. When the segment returns its "move on" outcome, the method swings
 * _cur to segment.next() with a compare-and-set and retries.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

open class LockFreeQueue<E> {
    @Volatile
    private var _cur: Any = Segment2<E>(8, false)

    companion object {
        @JvmField
        val updater: AtomicReferenceFieldUpdater<LockFreeQueue<*>, Any> =
            AtomicReferenceFieldUpdater.newUpdater(LockFreeQueue::class.java, Any::class.java, "_cur")
    }

    /**
     * addLast outcomes: 0 returns true, 2 returns false, and 1 advances to the next segment and
     * tries again.
     */
    fun add(element: E): Boolean {
        while (true) {
            val segment = _cur as Segment2<E>

            val result = segment.addLast(element)
            when (result) {
                0 -> return true
                1 -> {
                    // move _cur on to the successor segment, then retry
                    val next = segment.next()
                    // The loop ends once _cur is no longer this segment, whether this thread or
                    // another moved it, so _cur only ever advances from the segment just read.
                    while (!updater.compareAndSet(this, segment, next) && updater.get(this) === segment) {}
                }
                2 -> return false
            }
        }
    }

    fun close() {
        while (true) {
            val segment = _cur as Segment2<E>
            // Closing ends at the first segment whose close() returns true; each segment that
            // returns false is passed over.
            if (segment.close()) return
            val next = segment.next()
            while (!updater.compareAndSet(this, segment, next) && updater.get(this) === segment) {}
        }
    }

    /**
     * Counts only the current segment.
     */
    fun size(): Int = (_cur as Segment2<E>).size()

    @Suppress("UNCHECKED_CAST")
    fun poll(): E? {
        while (true) {
            val segment = _cur as Segment2<E>
            val value = segment.removeFirstOrNull()
            // REMOVE_FROZEN is a marker rather than an element and makes poll advance. Any other
            // value, null included, is returned as is.
            if (value !== Segment2.REMOVE_FROZEN) {
                return value as E
            }
            val next = segment.next()
            while (!updater.compareAndSet(this, segment, next) && updater.get(this) === segment) {}
        }
    }
}
