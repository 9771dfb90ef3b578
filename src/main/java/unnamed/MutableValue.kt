package unnamed

import kotlinx.coroutines.flow.StateFlow as ValueHolder2

interface MutableValue<T> : ValueHolder2<T>, ChannelCollector<T> {
    override var value: T
    /**
     * Compares a proposed value with the current one; each implementation defines equality.
     */
    fun valuesEqual(new: T, old: T): Boolean
}
