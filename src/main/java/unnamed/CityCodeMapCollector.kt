/*
 * Forwards each value downstream unchanged, except that an empty string becomes null, so
 * downstream sees null for both.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class CityCodeMapCollector(
    private val downstream: FlowCollector<String?>
) : FlowCollector<String?> {

    override suspend fun emit(value: String?) {
        downstream.emit(value.takeUnless { it.isNullOrEmpty() })
    }
}
