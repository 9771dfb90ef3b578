package unnamed

/**
 * A sequence whose values are produced by [block]; every call to [iterator]
 * runs [block] again from its beginning.
 */
class BlockSequence(@JvmField val block: suspend SequenceScope<Any?>.() -> Unit) : Sequence<Any?> {
    override fun iterator(): Iterator<Any?> {
        // The coroutine is created but not started. It first runs when a value is requested, and
        // it completes into the iterator.
        return kotlin.sequences.iterator(block)
    }
}
