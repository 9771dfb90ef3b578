/*
 * Internal contract for types that supply a FleetDataSource as their view model store.
 */
package unnamed

internal interface StoreOwner {
    fun getViewModelStore(): FleetDataSource
}
