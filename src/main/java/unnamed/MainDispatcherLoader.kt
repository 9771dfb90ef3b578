/*
 * Builds the Main dispatcher once, when the object initializes, from the service factories. The
 * factory with the highest loadPriority is used, and an IllegalStateException is thrown when there
 * is no factory or it fails.
 */
package unnamed

internal object MainDispatcherLoader {

    @JvmField
    val mainDispatcher: MainDispatcherBase = loadMainDispatcher()

    private fun loadMainDispatcher(): MainDispatcherBase {
        // the property is read, but the factories are always looked up the same way
        val fastServiceLoaderProperty = try {
            System.getProperty("kotlinx.coroutines.fast.service.loader")
        } catch (e: SecurityException) {
            null
        }
        fastServiceLoaderProperty?.toBoolean()
        val factories = AppUtils3.getServices().asSequence().toList().normalizeList()
        // maxByOrNull gives null for an empty list; on a tie it keeps the first top-priority
        // factory.
        val factory = factories.maxByOrNull { it.loadPriority }
        var dispatcher: MainDispatcherBase? = null
        if (factory != null) {
            try {
                dispatcher = factory.createDispatcher(factories)
            } catch (e: Throwable) {
                // The error is swallowed after hintOnError, so dispatcher stays null and the
                // exception below is thrown.
                factory.hintOnError()
            }
        }
        return dispatcher ?: throw IllegalStateException(
            "Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' " +
                    "and ensure it has the same version as 'kotlinx-coroutines-core'"
        )
    }
}
