/*
 * Collects the flow with no action, running it only for its side effects.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

suspend fun launchInCollect(flow: Flow<*>) {
    flow.collect()
}
