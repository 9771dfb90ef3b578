/*
 * Computes a value at most once per winning thread and publishes it with a compare-and-set, so
 * racing readers may each run the initializer but only the first published result is kept. Field b
 * holds the CollectionUtils sentinel until then. The getter compares b against the sentinel, runs
 * the initializer and swaps in its result. Serialization replaces the object with a ValueHolder
 * carrying the forced value.
 */
package unnamed

import java.io.Serializable
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

class AtomicLazy<T>(initializer: () -> T) : Lazy<T>, Serializable {

    @JvmField
    @Volatile
    var initializer: (() -> T)? = initializer

    // Looked up by name through VALUE_UPDATER.
    @JvmField
    @Volatile
    var b: Any? = CollectionUtils

    override val value: T
        get() {
            val currentValue: Any? = b
            if (currentValue !== CollectionUtils) {
                @Suppress("UNCHECKED_CAST")
                return currentValue as T
            }

            val typedValue = initializer
            if (typedValue != null) {
                val newValue = typedValue()
                while (true) {
                    if (VALUE_UPDATER.compareAndSet(this, CollectionUtils, newValue)) {
                        // Clearing the initializer after winning releases whatever it captured;
                        // later reads return early and never touch it.
                        initializer = null
                        return newValue
                    }
                    // Retry only while no other thread has published a value.
                    if (VALUE_UPDATER.get(this) !== CollectionUtils) {
                        break
                    }
                }
            }
            // Reached when another thread published first, so this returns that thread's value and
            // drops the local result.
            @Suppress("UNCHECKED_CAST")
            return b as T
        }

    /**
     * Checks the sentinel directly so printing never triggers computation.
     */
    override fun toString(): String = if (b !== CollectionUtils) value.toString() else "Lazy value not initialized yet."

    private fun writeReplace(): Any = ValueHolder(value)

    companion object {
        @JvmField
        val VALUE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(AtomicLazy::class.java, Any::class.java, "b")
    }
}
