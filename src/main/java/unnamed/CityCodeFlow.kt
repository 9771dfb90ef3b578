/*
 * Cold flow that, on each collect, subscribes to the source anew and passes every value through
 * CityCodeMapCollector.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CityCodeFlow(
    private val source: Flow<String?>
) : Flow<String?> {

    override suspend fun collect(collector: FlowCollector<String?>) {
        source.collect(CityCodeMapCollector(collector))
    }
}
