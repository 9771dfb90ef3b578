/*
 * Lazily yields the source items whose predicate result equals sendWhenMatch, so true keeps
 * matches and false keeps non-matches. Each iterator looks ahead by one item and caches it until
 * next returns it.
 */
package unnamed

import java.util.NoSuchElementException

public class FilteringSequence<T>(
    private val source: Sequence<T>,
    private val sendWhenMatch: Boolean,
    private val predicate: (T) -> Boolean
) : Sequence<T> {
    override fun iterator(): Iterator<T> = FilteringIterator()

    inner class FilteringIterator constructor() : Iterator<T> {
        private val sourceIterator = source.iterator()
        // State -1 means the lookahead is stale, and only then do hasNext and next pull from the
        // source, so repeated hasNext calls consume nothing extra.
        private var state = -1 // -1 for unknown, 0 for done, 1 for continue
        private var nextItem: T? = null

        private fun computeNext() {
            while (sourceIterator.hasNext()) {
                val item = sourceIterator.next()
                if (predicate(item) == sendWhenMatch) {
                    nextItem = item
                    state = 1
                    return
                }
            }
            state = 0
        }

        override fun hasNext(): Boolean {
            if (state == -1) {
                computeNext()
            }
            return state == 1
        }

        override fun next(): T {
            if (state == -1) {
                computeNext()
            }
            if (state == 0) {
                throw NoSuchElementException()
            }
            // Clearing the cache and resetting the state to -1 makes the following call look ahead
            // again.
            val result = nextItem as T
            nextItem = null
            state = -1
            return result
        }
    }
}
