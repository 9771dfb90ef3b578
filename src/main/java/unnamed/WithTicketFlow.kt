/*
 * Cold flow that, on each collect, collects the source and passes every element through
 * WithTicketMapper.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class WithTicketFlow(
    private val source: Flow<*>,
) : Flow<Boolean?> {

    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        source.collect(WithTicketMapper(collector))
    }
}
