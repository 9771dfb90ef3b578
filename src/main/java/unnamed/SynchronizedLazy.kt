/*
 * Lazy value built with double-checked locking, where a volatile read serves the already-set case
 * and the lock guards the first computation. A throwing initializer leaves the sentinel in place,
 * so the next access tries again.
 */
package unnamed

import java.io.Serializable

class SynchronizedLazy<out T>(initializer: () -> T) : Lazy<T>, Serializable {
    private var initializer: (() -> T)? = initializer
    /**
     * A sentinel rather than null marks the unset state, so a computed null is still cached.
     */
    @Volatile private var _value: Any? = UninitializedValue
    private val lock: Any = this

    override val value: T
        get() {
            val _v1 = _value
            if (_v1 !== UninitializedValue) {
                @Suppress("UNCHECKED_CAST")
                return _v1 as T
            }

            return synchronized(lock) {
                val _v2 = _value
                if (_v2 !== UninitializedValue) {
                    @Suppress("UNCHECKED_CAST")
                    (_v2 as T)
                } else {
                    val typedValue = initializer!!()
                    _value = typedValue
                    // Drops the initializer so that whatever it captured can be collected.
                    initializer = null
                    typedValue
                }
            }
        }

    override fun toString(): String = if (_value !== UninitializedValue) value.toString() else "Lazy value not initialized yet."

    private fun writeReplace(): Any = ValueHolder(value)
}
