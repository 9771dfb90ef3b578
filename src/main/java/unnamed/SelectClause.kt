/*
 * An abstract clause with two steps on a pool: an acquire attempt that returns success, and a call
 * that returns continuations.
 */
package unnamed

abstract class SelectClause<in F> {
    abstract fun tryAcquire(pool: ObjectPool3): Boolean
    abstract fun takeContinuations(pool: ObjectPool3): Array<Continuation<*>>
}
