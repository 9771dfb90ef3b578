/*
 * A writable StateFlow that is also a ChannelCollector and declares a value-comparison method.
 */
package unnamed

import kotlinx.coroutines.flow.StateFlow

interface MutableValue<T> : StateFlow<T>, ChannelCollector<T> {
    override var value: T
    fun valuesEqual(new: T, old: T): Boolean
}
