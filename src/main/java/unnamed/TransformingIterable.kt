/*
 * Presents a source iterable lazily mapped through a transformer: each iterator pulls one source
 * item per next call and transforms it then.
 */
package unnamed

class TransformingIterable<T, R>(
    val source: ItemIterable<T>,
    val transformer: (T) -> R
) : ItemIterable<R> {
    override fun iterator(): Iterator<R> {
        class TransformingIterator : Iterator<R> {
            val sourceIterator = source.iterator()
            override fun hasNext(): Boolean = sourceIterator.hasNext()

            override fun next(): R = transformer(sourceIterator.next())
        }
        return TransformingIterator()
    }
}
