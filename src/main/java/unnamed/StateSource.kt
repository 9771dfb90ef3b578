package unnamed

/**
 * Functional interface, so a lambda can supply the OrderRepository on each get call.
 */
fun interface StateSource {
    fun get(): OrderRepository
}
