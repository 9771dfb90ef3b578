/*
 * Provides a context that holds no elements: get gives null, fold returns the initial value, plus
 * returns the other context unchanged, and minusKey returns itself. readResolve makes
 * deserialization return the single instance.
 */
package unnamed

import java.io.Serializable

object EmptyCoroutineContext : CoroutineContext2, Serializable {
    private const val serialVersionUID: Long = 0

    private fun readResolve(): Any = EmptyCoroutineContext

    override fun <E : CoroutineContext2.Element2> get(key: CoroutineContext2.Key<E>): E? = null

    override fun <R> fold(
        initial: R,
        operation: (R, CoroutineContext2.Element2) -> R
    ): R = initial

    override fun plus(context: CoroutineContext2): CoroutineContext2 = context

    override fun minusKey(key: CoroutineContext2.Key<*>): CoroutineContext2 = this

    override fun hashCode(): Int = 0

    override fun toString(): String = "EmptyCoroutineContext"
}
