/*
 * Exposes an Iterable as a Sequence, and each iterator() call asks the iterable afresh.
 */
package unnamed

class IterableSequence<T>(val iterable: Iterable<T>) : Sequence<T> {
    override fun iterator(): Iterator<T> = iterable.iterator()
}
