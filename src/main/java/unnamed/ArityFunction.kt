package unnamed

/**
 * A function that reports how many parameters it takes.
 */
interface ArityFunction<R> : Function<R> {
    val arity: Int
}
