/*
 * Shared empty iterable whose slice at any index returns this same object.
 */
package unnamed

/**
 * 单例实现，一个永远为空、不可修改的 ItemIterable
 */
internal object EmptySequence : ItemIterable, IndexedSlicer {
    override fun iterator(): Iterator<Any?> = EmptyIterator
    override fun slice(index: Int): ItemIterable = EmptySequence
}
