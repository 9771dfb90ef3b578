/*
 * Exposes a single accessor that supplies an OrderRepository instance.
 */
package unnamed

interface OrderRepositoryEntryPoint {
    fun get(): OrderRepository
}
