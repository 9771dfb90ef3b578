/*
 * Exposes an ItemIterable as a standard Iterable by reusing its iterator.
 */
package unnamed

class SequenceIterable(val sequence: ItemIterable<Any>) : Iterable<Any> {
    override fun iterator(): Iterator<Any> {
        return sequence.iterator()
    }
}
