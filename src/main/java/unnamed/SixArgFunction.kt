/*
 * A marker type for a function with six parameter types and a result of type R. It declares no
 * invoke of its own.
 */
package unnamed

interface SixArgFunction<P1, P2, P3, P4, P5, P6, R> : Function<R>
