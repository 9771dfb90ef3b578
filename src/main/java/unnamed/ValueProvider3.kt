package unnamed

/**
 * Supplies an OrderRepository on demand through a single get call.
 */
interface ValueProvider3 {
    fun get(): OrderRepository
}
