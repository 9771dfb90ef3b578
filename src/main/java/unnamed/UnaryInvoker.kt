/*
 * Describes a one-argument function type that can be called with invoke syntax.
 */
package unnamed

interface UnaryInvoker<P1, R> : Function<R> {
    operator fun invoke(p1: P1): R
}
