/*
 * A Lazy that is always initialized with the value given at construction.
 */
package unnamed

import java.io.Serializable

/**
 * 功能：值持有者，提供已初始化的值。
 */
class ValueHolder<T>(override val value: T) : Lazy<T>, Serializable {
    override fun isInitialized(): Boolean = true

    override fun toString(): String = value.toString()
}
